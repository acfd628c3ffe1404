// Stand-in for androidx.work.impl.model.Preference: a row of the preference table.
package androidx.work.impl.model;

public final class Preference {
    public final String key;
    public final long value;

    public Preference(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
