// Stand-in for com.google.firebase.components.ComponentContainer (R8-renamed as
// app.callbacks.UploadProgressListener): hands out the components a factory asks for.
package app.callbacks;

public interface UploadProgressListener {
    <T> T get(Class<T> type);

    Object getDeferred(Class<?> type);

    Object getQualified(QualifiedKey key);

    Object getSetProvider(QualifiedKey key);
}
