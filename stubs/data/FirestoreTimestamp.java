// Stand-in for com.google.firebase.Timestamp under its R8 name data.FirestoreTimestamp (the models'
// field type); y3.p_2 extends it, so every stored timestamp is of both names.
package data;

import java.util.Date;

public class FirestoreTimestamp extends com.google.firebase.Timestamp {
    public FirestoreTimestamp(long seconds, int nanos) {
        super(seconds, nanos);
    }

    public FirestoreTimestamp(Date date) {
        super(date);
    }
}
