// Stand-in for io.grpc.Metadata (R8-renamed as rpc.Metadata): call headers, key -> value.
package rpc;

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
