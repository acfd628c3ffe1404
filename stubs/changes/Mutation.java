// Stand-in for Firestore's model.mutation.Mutation (R8-renamed as changes.Mutation).
package changes;

public class Mutation {
    public final model.DocKey key;

    public Mutation(model.DocKey key) {
        this.key = key;
    }
}
