// Stand-in for Firestore's com.google.firebase.firestore.model.mutation.Mutation: the key of the
// document it changes.
package com.google.firebase.firestore.model.mutation;

public class Mutation {
    public final com.google.firebase.firestore.model.DocumentKey key;

    public Mutation(com.google.firebase.firestore.model.DocumentKey key) {
        this.key = key;
    }
}
