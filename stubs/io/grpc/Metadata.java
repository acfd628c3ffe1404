// Stand-in for io.grpc.Metadata: call headers, key -> value (the keys are the header names).
package io.grpc;

import java.util.LinkedHashMap;
import java.util.Map;

public class Metadata {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public void put(Object key, Object value) {
        values.put(key, value);
    }

    public void merge(Metadata other) {
        values.putAll(other.values);
    }
}
