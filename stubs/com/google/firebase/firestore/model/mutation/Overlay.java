// Stand-in for Firestore's com.google.firebase.firestore.model.mutation.Overlay.
package com.google.firebase.firestore.model.mutation;

public class Overlay {
    public final int largestBatchId;
    public final Mutation mutation;

    public Overlay(int largestBatchId, Mutation mutation) {
        this.largestBatchId = largestBatchId;
        this.mutation = mutation;
    }
}
