// Stand-in for Firestore's com.google.firebase.firestore.model.mutation.PatchMutation.
package com.google.firebase.firestore.model.mutation;

public class PatchMutation extends Mutation {
    /**
     * Carries no field values or mask.
     */
    public PatchMutation(com.google.firebase.firestore.model.DocumentKey key) {
        super(key);
    }
}
