// Stand-in for com.google.firebase.firestore.EventListener (R8 name O3.h): a(value, error) = onEvent;
// the store calls it with a QuerySnapshot and a null error.
package O3;

public interface h {
    void a(Object value, q_2 error);
}
