// Stand-in for com.google.firebase.firestore.FirebaseFirestore (R8 names: a(String) = collection,
// b() = getInstance): an in-memory document store. Collections hold documents (id -> fields); writes
// notify the snapshot listeners of the queries they touch; every result is a Play services Task that
// completes on the main looper. Starting documents come from the JSON file named by the system property
// libangan.firestore.data: {"collection": {"id": {"field": value}}}, a timestamp written as
// {"_timestamp": "2026-01-02T03:04:05Z"}, a subcollection as "posts/p1/comments"; without it the store
// starts empty.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.model.DatabaseId;
import com.google.firebase.firestore.remote.GrpcMetadataProvider;
import com.google.firebase.Timestamp;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import org.json.JSONArray;
import org.json.JSONObject;

public class FirebaseFirestore {
    public static final String DATA_PROPERTY = "libangan.firestore.data";

    private static FirebaseFirestore instance;

    // The SDK's fields under their R8 names, read only by CallbackAdapter's client factory.
    public final InstanceRegistry a = new InstanceRegistry() {
    };
    public final android.content.Context b = android.app.ActivityThread.currentApplication();
    public final DatabaseId c = new DatabaseId();
    public final String d = "[DEFAULT]";
    public final FirebaseAuthCredentialsProvider e = new FirebaseAuthCredentialsProvider();
    public final FirebaseAppCheckTokenProvider f = new FirebaseAppCheckTokenProvider();
    public final FirebaseFirestoreSettings h = new FirebaseFirestoreSettings();
    public final Object i = new Object();
    public final GrpcMetadataProvider j = new GrpcMetadataProvider() {
    };

    /** collection path -> document id -> fields, in the order written */
    private final Map<String, LinkedHashMap<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Query.Registration> registrations = new ArrayList<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            // Unlike the SDK, which binds to the default Firebase app and its backend, the
            // starting documents come only from the JSON file named by the system property, and a
            // file that cannot be read or parsed throws IllegalStateException here.
            instance.load(System.getProperty(DATA_PROPERTY));
        }
        return instance;
    }

    public static FirebaseFirestore b() {
        return getInstance();
    }

    /** As in the SDK, the next getInstance() makes a fresh store (read again from the data file). */
    public Task<Void> terminate() {
        synchronized (FirebaseFirestore.class) {
            if (instance == this) {
                instance = null;
            }
        }
        // Unlike the SDK, where any later call on a terminated instance throws
        // IllegalStateException, this instance keeps working; only getInstance() stops returning
        // it.
        return complete(() -> null);
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(new Query.Spec(path), this);
    }

    public CollectionReference a(String path) {
        return collection(path);
    }

    // ---- reads and writes, called by the references and queries ----

    synchronized Map<String, Object> read(String collection, String id) {
        Map<String, Object> fields = docs(collection).get(id);
        return fields == null ? null : copy(fields);
    }

    synchronized List<Map.Entry<String, Map<String, Object>>> readAll(String collection) {
        List<Map.Entry<String, Map<String, Object>>> all = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : docs(collection).entrySet()) {
            all.add(new java.util.AbstractMap.SimpleEntry<>(e.getKey(), copy(e.getValue())));
        }
        return all;
    }

    public static String newId() {
        // The SDK's auto IDs are 20 characters drawn from upper- and lowercase letters and digits;
        // these are the first 20 lowercase hex digits of a random UUID.
        return UUID.randomUUID().toString().replace("-", "").substring(0, 20);
    }

    /** merge false: the document becomes fields; true (update): fields change one by one, the document must exist. */
    void write(String collection, String id, Map<String, Object> fields, boolean merge) throws FirebaseFirestoreException {
        synchronized (this) {
            Map<String, Object> old = docs(collection).get(id);
            if (merge && old == null) {
                throw new FirebaseFirestoreException("NOT_FOUND: No document to update: " + collection + "/" + id);
            }
            Map<String, Object> doc = merge ? old : new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                // Keys are stored as given, so a dotted key in an update becomes one top-level
                // field, whereas the SDK's update reads it as a path into nested maps.
                doc.put(e.getKey(), resolve(e.getValue(), doc.get(e.getKey())));
            }
            docs(collection).put(id, doc);
        }
        changed(collection);
    }

    void delete(String collection, String id) {
        synchronized (this) {
            docs(collection).remove(id);
        }
        changed(collection);
    }

    void register(Query.Registration registration) {
        synchronized (this) {
            registrations.add(registration);
        }
        registration.fire();
    }

    synchronized void unregister(Query.Registration registration) {
        registrations.remove(registration);
    }

    private void changed(String collection) {
        List<Query.Registration> touched = new ArrayList<>();
        synchronized (this) {
            for (Query.Registration r : registrations) {
                if (r.query.coreQuery.path.equals(collection)) {
                    touched.add(r);
                }
            }
        }
        for (Query.Registration r : touched) {
            r.fire();
        }
    }

    private LinkedHashMap<String, Map<String, Object>> docs(String collection) {
        return collections.computeIfAbsent(collection, k -> new LinkedHashMap<>());
    }

    // ---- tasks on the main looper ----

    private static Handler main;

    static synchronized Handler mainHandler() {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        return main;
    }

    /** Runs op now and completes its task on the main looper; a thrown exception fails the task. */
    static <T> Task<T> complete(Callable<T> op) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        T result = null;
        Exception failure = null;
        try {
            result = op.call();
        } catch (Exception e) {
            failure = e;
        }
        final T value = result;
        final Exception error = failure;
        mainHandler().post(() -> {
            if (error != null) {
                source.setException(error);
            } else {
                source.setResult(value);
            }
        });
        return source.getTask();
    }

    // ---- values: whole numbers are Long, dates are Timestamps, FieldValues are applied ----

    static Object resolve(Object value, Object old) {
        if (value instanceof FieldValue) {
            FieldValue fv = (FieldValue) value;
            if (fv.increment == null) {
                // The store's clock gives the value at once; the SDK shows null in local snapshots
                // until the server sets its own time.
                return Timestamp.now();
            }
            Number base = old instanceof Number ? (Number) old : 0L;
            if (isWhole(base) && isWhole(fv.increment)) {
                return base.longValue() + fv.increment.longValue();
            }
            return base.doubleValue() + fv.increment.doubleValue();
        }
        return normalize(value);
    }

    static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(e.getKey()), resolve(e.getValue(), null));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object o : (List<?>) value) {
                list.add(normalize(o));
            }
            return list;
        }
        return value;
    }

    private static boolean isWhole(Number n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<String, Object> fields) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            Object v = e.getValue();
            copy.put(e.getKey(), v instanceof Map ? copy((Map<String, Object>) v) : v instanceof List ? new ArrayList<>((List<Object>) v) : v);
        }
        return copy;
    }

    // ---- the starting documents ----

    private void load(String file) {
        if (file == null || file.isEmpty()) {
            return;
        }
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> c = root.keys(); c.hasNext(); ) {
                String collection = c.next();
                JSONObject documents = root.getJSONObject(collection);
                for (Iterator<String> d = documents.keys(); d.hasNext(); ) {
                    String id = d.next();
                    @SuppressWarnings("unchecked")
                    Map<String, Object> fields = (Map<String, Object>) fromJson(documents.getJSONObject(id));
                    docs(collection).put(id, fields);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + DATA_PROPERTY + " file " + file, e);
        }
    }

    private static Object fromJson(Object value) throws Exception {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            if (object.length() == 1 && object.has("_timestamp")) {
                return new Timestamp(Date.from(Instant.parse(object.getString("_timestamp"))));
            }
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> k = object.keys(); k.hasNext(); ) {
                String key = k.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        if (value == JSONObject.NULL) {
            return null;
        }
        return normalize(value);
    }
}
