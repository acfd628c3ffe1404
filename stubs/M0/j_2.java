// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener (R8-renamed as M0.j_2;
// b() = onRefresh).
package M0;

public interface j_2 {
    void b();
}
