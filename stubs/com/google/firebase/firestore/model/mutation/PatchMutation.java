// Stand-in for Firestore's com.google.firebase.firestore.model.mutation.PatchMutation.
package com.google.firebase.firestore.model.mutation;

public class PatchMutation extends Mutation {
    public PatchMutation(model.DocKey key) {
        super(key);
    }
}
