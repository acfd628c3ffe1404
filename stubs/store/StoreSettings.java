// Stand-in for com.google.firebase.firestore.FirebaseFirestoreSettings (R8-renamed as store.StoreSettings).
package store;

public class StoreSettings {
}
