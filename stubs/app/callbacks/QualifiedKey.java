// Stand-in for com.google.firebase.components.Qualified (R8-renamed as app.callbacks.QualifiedKey):
// a component type used as a lookup key.
package app.callbacks;

public final class QualifiedKey {
    public final Class<?> type;

    private QualifiedKey(Class<?> type) {
        this.type = type;
    }

    public static QualifiedKey of(Class<?> type) {
        return new QualifiedKey(type);
    }
}
