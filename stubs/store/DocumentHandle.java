// Stand-in for a Firestore document handle (R8-renamed as store.DocumentHandle), named by CallbackAdapter only.
package store;

public class DocumentHandle {
}
