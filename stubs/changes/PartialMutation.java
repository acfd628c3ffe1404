// Stand-in for Firestore's model.mutation.PatchMutation (R8-renamed as changes.PartialMutation).
package changes;

public class PartialMutation extends Mutation {
    public PartialMutation(model.DocKey key) {
        super(key);
    }
}
