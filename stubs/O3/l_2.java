// Stand-in for com.google.firebase.firestore.FieldValue under its R8 name O3.l_2; every FieldValue is one.
package O3;

import com.google.firebase.firestore.FieldValue;

public class l_2 extends FieldValue {
    public l_2(Number increment) {
        super(increment);
    }
}
