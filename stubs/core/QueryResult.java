// Stand-in for Firestore's internal com.google.firebase.firestore.core.ViewSnapshot (R8 name
// core.QueryResult), named by CallbackAdapter only; the store builds its results without it.
package core;

public class QueryResult {
}
