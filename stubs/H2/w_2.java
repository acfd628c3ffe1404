// Stand-in for the iterator holder inside QuerySnapshot's iterator (R8 name H2.w_2, field b = the
// documents' iterator).
package H2;

import java.util.Iterator;

public class w_2 {
    public final Iterator b;

    public w_2(Iterator b) {
        this.b = b;
    }
}
