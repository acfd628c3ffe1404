// Stand-in for com.google.firebase.firestore.Query: an immutable query over one collection of the
// in-memory store: equality and range filters, orderBy ascending/descending, limit,
// startAfter(snapshot), get, and snapshot listeners that fire at once and again whenever a write
// changes the result. Members still under their R8 names: e(direction, field) = orderBy (1 ascending,
// 2 descending), d(n) = limit, c(source) = get, g(snapshot) = startAfter, j(value, field) =
// whereEqualTo, k/l(t) = "timestamp" >= t / <= t, a(listener) = addSnapshotListener; and as the app's
// readable calls have them: orderBy(direction, field), whereEqualTo/filterBy(value, field),
// fromTime/toTime, get/fetch/startAt(source) = get.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    /** The query's parts; every derived query is a new Spec (the SDK's core query). */
    public static final class Spec {
        final String path;
        final List<Object[]> filters; // {field, op ("==", ">", ">=", "<", "<="), value}
        final List<Object[]> orders; // {field, Direction}
        final long limit;
        final DocumentSnapshot after;

        public Spec(String path) {
            this(path, Collections.emptyList(), Collections.emptyList(), -1, null);
        }

        Spec(String path, List<Object[]> filters, List<Object[]> orders, long limit, DocumentSnapshot after) {
            this.path = path;
            this.filters = filters;
            this.orders = orders;
            this.limit = limit;
            this.after = after;
        }

        public String path() {
            return path;
        }
    }

    public final Spec coreQuery;
    public final FirebaseFirestore firestore;

    public Query(Spec coreQuery, FirebaseFirestore firestore) {
        this.coreQuery = coreQuery;
        this.firestore = firestore;
    }

    protected Query where(String field, String op, Object value) {
        List<Object[]> filters = new ArrayList<>(coreQuery.filters);
        filters.add(new Object[] {field, op, FirebaseFirestore.normalize(value)});
        return new Query(new Spec(coreQuery.path, filters, coreQuery.orders, coreQuery.limit, coreQuery.after), firestore);
    }

    public Query whereGreaterThan(FieldPath field, Object value) {
        return where(field.path, ">", value);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Object[]> orders = new ArrayList<>(coreQuery.orders);
        orders.add(new Object[] {field, direction});
        return new Query(new Spec(coreQuery.path, coreQuery.filters, orders, coreQuery.limit, coreQuery.after), firestore);
    }

    public Query limit(long limit) {
        // No check of the limit: the SDK throws IllegalArgumentException for zero or less, while
        // here 0 gives no documents and a negative limit means no limit.
        return new Query(new Spec(coreQuery.path, coreQuery.filters, coreQuery.orders, limit, coreQuery.after), firestore);
    }

    public Query startAfter(DocumentSnapshot snapshot) {
        return new Query(new Spec(coreQuery.path, coreQuery.filters, coreQuery.orders, coreQuery.limit, snapshot), firestore);
    }

    public Task<QuerySnapshot> get() {
        return FirebaseFirestore.complete(this::run);
    }

    public Task<QuerySnapshot> get(Source source) {
        // The source is ignored, so every source reads the live store; in the SDK, CACHE reads
        // only the local cache and SERVER fails when offline.
        return get();
    }

    public ListenerRegistration addSnapshotListener(EventListener listener) {
        Registration registration = new Registration(this, listener);
        firestore.register(registration);
        return registration;
    }

    public Query e(int direction, String field) {
        return orderBy(direction, field);
    }

    public Query orderBy(int direction, String field) {
        return orderBy(field, direction == 2 ? Direction.DESCENDING : Direction.ASCENDING);
    }

    public Query d(long limit) {
        return limit(limit);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Task<QuerySnapshot> c(int source) {
        return (Task) get();
    }

    public Task<QuerySnapshot> get(int source) {
        return c(source);
    }

    public Task<QuerySnapshot> fetch(int source) {
        return c(source);
    }

    public Task<QuerySnapshot> startAt(int source) {
        return c(source);
    }

    public Query g(DocumentSnapshot snapshot) {
        return startAfter(snapshot);
    }

    public Query j(Object value, String field) {
        return whereEqualTo(value, field);
    }

    public Query whereEqualTo(Object value, String field) {
        return where(field, "==", value);
    }

    public Query filterBy(Object value, String field) {
        return where(field, "==", value);
    }

    public Query k(Timestamp start) {
        return fromTime(start);
    }

    public Query fromTime(Timestamp start) {
        return where("timestamp", ">=", start);
    }

    public Query l(Timestamp end) {
        return toTime(end);
    }

    public Query toTime(Timestamp end) {
        return where("timestamp", "<=", end);
    }

    public ListenerRegistration a(EventListener listener) {
        return addSnapshotListener(listener);
    }

    // ---- evaluation ----

    /** The documents matching now, as a snapshot whose documents are QueryDocumentSnapshots. */
    QuerySnapshot run() {
        List<QueryDocumentSnapshot> matches = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : firestore.readAll(coreQuery.path)) {
            if (matches(doc.getValue())) {
                matches.add(new QueryDocumentSnapshot(firestore, coreQuery.path, doc.getKey(), doc.getValue()));
            }
        }
        matches.sort(this::compare);
        List<DocumentSnapshot> result = new ArrayList<>();
        for (QueryDocumentSnapshot doc : matches) {
            if (coreQuery.after != null && compare(doc, coreQuery.after) <= 0) {
                continue;
            }
            if (coreQuery.limit >= 0 && result.size() >= coreQuery.limit) {
                break;
            }
            result.add(doc);
        }
        return new QuerySnapshot(result);
    }

    private boolean matches(Map<String, Object> fields) {
        for (Object[] filter : coreQuery.filters) {
            Object value = DocumentSnapshot.field(fields, (String) filter[0]);
            int c = compareValues(value, filter[2]);
            boolean ok;
            switch ((String) filter[1]) {
                case "==":
                    ok = value != null || filter[2] == null ? c == 0 : false;
                    break;
                case ">":
                    ok = sameKind(value, filter[2]) && c > 0;
                    break;
                case ">=":
                    ok = sameKind(value, filter[2]) && c >= 0;
                    break;
                case "<":
                    ok = sameKind(value, filter[2]) && c < 0;
                    break;
                default:
                    ok = sameKind(value, filter[2]) && c <= 0;
            }
            if (!ok) {
                return false;
            }
        }
        for (Object[] order : coreQuery.orders) {
            if (!fields.containsKey(order[0])) {
                return false; // as in Firestore, orderBy leaves out documents without the field
            }
        }
        return true;
    }

    /** Order by the orderBy fields, then by document id in the direction of the last one. */
    private int compare(DocumentSnapshot a, DocumentSnapshot b) {
        Direction last = Direction.ASCENDING;
        for (Object[] order : coreQuery.orders) {
            last = (Direction) order[1];
            int c = compareValues(a.get((String) order[0]), b.get((String) order[0]));
            if (c != 0) {
                return last == Direction.DESCENDING ? -c : c;
            }
        }
        int c = a.getId().compareTo(b.getId());
        return last == Direction.DESCENDING ? -c : c;
    }

    private static boolean sameKind(Object a, Object b) {
        return a != null && b != null && rank(a) == rank(b);
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof com.google.firebase.Timestamp) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    /** Firestore's order of values: null, booleans, numbers, timestamps, strings, the rest. */
    @SuppressWarnings("unchecked")
    static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        switch (ra) {
            case 0:
                return 0;
            case 2:
                // Every number is compared as a double, so longs beyond 2^53 can tie and NaN sorts
                // after all numbers; Firestore compares integers exactly and puts NaN first.
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 5:
                // Arrays, maps and any other kinds share one rank and compare by their string
                // form; Firestore ranks bytes, references, geopoints, arrays and maps apart and
                // compares each by content.
                return a.equals(b) ? 0 : String.valueOf(a).compareTo(String.valueOf(b));
            default:
                return ((Comparable<Object>) a).compareTo(b);
        }
    }

    /** A snapshot listener on this query; fires at once and whenever the result changes. */
    static final class Registration implements ListenerRegistration {
        final Query query;
        private final EventListener listener;
        private String last;
        private volatile boolean removed;

        Registration(Query query, EventListener listener) {
            this.query = query;
            this.listener = listener;
        }

        void fire() {
            QuerySnapshot snapshot = query.run();
            StringBuilder key = new StringBuilder();
            for (DocumentSnapshot doc : snapshot.getDocuments()) {
                key.append(doc.getId()).append('=').append(doc.getData()).append(';');
            }
            synchronized (this) {
                if (removed || key.toString().equals(last)) {
                    return;
                }
                last = key.toString();
            }
            FirebaseFirestore.mainHandler().post(() -> {
                if (!removed) {
                    listener.onEvent(snapshot, null);
                }
            });
        }

        @Override
        public void remove() {
            removed = true;
            query.firestore.unregister(this);
        }
    }
}
