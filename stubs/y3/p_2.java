// Stand-in for com.google.firebase.Timestamp under its R8 name y3.p_2 (b() = toDate()); the most
// derived of the Timestamp names: every timestamp the store hands out is one.
package y3;

import java.util.Date;

public class p_2 extends data.FirestoreTimestamp {
    public p_2(long seconds, int nanos) {
        super(seconds, nanos);
    }

    public p_2(Date date) {
        super(date);
    }

    public Date b() {
        return toDate();
    }
}
