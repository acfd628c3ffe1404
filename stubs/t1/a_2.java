// Stand-in for Lottie's com.airbnb.lottie.parser.moshi.JsonReader (R8-renamed as t1.a_2): reads
// JSON through android.util.JsonReader. Renamed members: H = hasNext, J = nextBoolean, Q = peek
// (the token's number: 1 begin array, 2 end array, 3 begin object, 4 end object, 5 name, 6 string,
// 7 number, 8 boolean, 9 null, 10 end of document), S = selectName, T = skipName, U = skipValue,
// c = beginArray, e = beginObject, i = endArray, v = endObject. Read errors come out unchecked.
package t1;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

public final class a_2 {
    private final JsonReader reader;
    /** A name read by S that matched no option: it stays to be skipped by T. */
    private String pendingName;

    public a_2(Reader json) {
        this.reader = new JsonReader(json);
    }

    private interface Step<T> {
        T run() throws IOException;
    }

    private <T> T read(Step<T> step) {
        try {
            return step.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean H() {
        return read(reader::hasNext);
    }

    public boolean J() {
        return read(reader::nextBoolean);
    }

    public double nextDouble() {
        return read(reader::nextDouble);
    }

    public int Q() {
        return pendingName != null ? 5 : read(reader::peek).ordinal() + 1;
    }

    /** The index of the next name among the options; -1, leaving the name unread, when it is not one. */
    public int S(S3.c_2 options) {
        if (pendingName == null) {
            pendingName = read(reader::nextName);
        }
        int index = options.names.indexOf(pendingName);
        if (index >= 0) {
            pendingName = null;
        }
        return index;
    }

    public void T() {
        if (pendingName == null) {
            read(reader::nextName);
        }
        pendingName = null;
    }

    public void U() {
        read(() -> {
            reader.skipValue();
            return null;
        });
    }

    public void c() {
        read(() -> {
            reader.beginArray();
            return null;
        });
    }

    public void e() {
        read(() -> {
            reader.beginObject();
            return null;
        });
    }

    public void i() {
        read(() -> {
            reader.endArray();
            return null;
        });
    }

    public void v() {
        read(() -> {
            reader.endObject();
            return null;
        });
    }
}
