// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (R8 name O3.q_2): a failed
// store call, e.g. an update of a missing document.
package O3;

public class q_2 extends Exception {
    public q_2(String message) {
        super(message);
    }
}
