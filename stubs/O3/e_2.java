// Stand-in for com.google.firebase.firestore.ListenerRegistration under its R8 name (a() = remove());
// every registration is a com.google.firebase.firestore.ListenerRegistration too.
package O3;

public interface e_2 {
    void a();
}
