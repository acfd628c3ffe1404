// Stand-in for Firestore's model.DatabaseId, named by CallbackAdapter only.
package model;

public class DatabaseId {
}
