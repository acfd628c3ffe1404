// Stand-in for Firestore's model.mutation.Overlay (R8-renamed as changes.Overlay).
package changes;

public class Overlay {
    public final int largestBatchId;
    public final Mutation mutation;

    public Overlay(int largestBatchId, Mutation mutation) {
        this.largestBatchId = largestBatchId;
        this.mutation = mutation;
    }
}
