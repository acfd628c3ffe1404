// Stand-in for SwipeRefreshLayout.OnRefreshListener under the name refresh.RefreshListener, whose onRefresh the code
// names run(): the listener M0.j_2, handing b() on to run().
package refresh;

public interface RefreshListener extends M0.j_2 {
    void run();

    @Override
    default void b() {
        run();
    }
}
