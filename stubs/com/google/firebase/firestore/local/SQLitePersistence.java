// Stand-in for Firestore's com.google.firebase.firestore.local.SQLitePersistence and its Query, named
// by CallbackAdapter only; the in-memory store keeps no local cache, so its queries find no rows.
package com.google.firebase.firestore.local;

import android.database.Cursor;
import android.database.MatrixCursor;

public class SQLitePersistence {
    public Query query(String sql) {
        return new Query();
    }

    public void execute(String sql, Object[] args) {
    }

    public static class Query {
        public void bind(Object... args) {
        }

        public Cursor openCursor() {
            return new MatrixCursor(new String[] {"value"});
        }

        public void forEach(SQLiteDocumentOverlayCache.OverlayRowHandler handler) {
            try (Cursor cursor = openCursor()) {
                while (cursor.moveToNext()) {
                    handler.accept(cursor);
                }
            }
        }
    }
}
