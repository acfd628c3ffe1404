// Stand-in for Firestore's local.SQLitePersistence (R8-renamed as local.SqlPersistence), named by
// CallbackAdapter only; the in-memory store keeps no local cache, so its queries find no rows.
package local;

public class SqlPersistence {
    public data.DataAccess prepare(String sql) {
        return new data.DataAccess();
    }

    public void execute(String sql, Object[] args) {
    }
}
