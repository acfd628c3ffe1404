// Stand-in for the R8-merged library base class l1.l_2 of app.supplier.IntWrapper (ctor(int)).
package l1;

public class l_2 {
    public final int value;

    public l_2(int value) {
        this.value = value;
    }
}
