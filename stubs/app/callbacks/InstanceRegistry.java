// Stand-in for Firestore's FirestoreMultiDbComponent (R8-renamed as app.callbacks.InstanceRegistry),
// named by CallbackAdapter only.
package app.callbacks;

public class InstanceRegistry {
}
