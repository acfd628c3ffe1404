// Stand-in for Firestore's com.google.firebase.firestore.model.mutation.Mutation: the key of the
// document it changes.
package com.google.firebase.firestore.model.mutation;

public class Mutation {
    public final model.DocKey key;

    public Mutation(model.DocKey key) {
        this.key = key;
    }
}
