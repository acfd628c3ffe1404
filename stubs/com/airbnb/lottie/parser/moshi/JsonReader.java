// Stand-in for Lottie's com.airbnb.lottie.parser.moshi.JsonReader: reads JSON through
// android.util.JsonReader. R8-renamed members: H = hasNext, J = nextBoolean, Q = peek
// (the token's number: 1 begin array, 2 end array, 3 begin object, 4 end object, 5 name, 6 string,
// 7 number, 8 boolean, 9 null, 10 end of document), S = selectName, T = skipName, U = skipValue,
// c = beginArray, e = beginObject, i = endArray, v = endObject. Read errors come out unchecked.
package com.airbnb.lottie.parser.moshi;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.List;

public final class JsonReader {
    private final android.util.JsonReader reader;
    /** A name read by S that matched no option: it stays to be skipped by T. */
    private String pendingName;

    public JsonReader(Reader json) {
        this.reader = new android.util.JsonReader(json);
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
    public int S(Options options) {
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

    /** A fixed list of key names that S (selectName) matches against. */
    public static final class Options {
        public final List<String> names;

        private Options(String[] names) {
            this.names = Arrays.asList(names);
        }

        public static Options of(String... names) {
            return new Options(names.clone());
        }
    }
}
