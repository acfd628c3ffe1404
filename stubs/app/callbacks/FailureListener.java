// Stand-in for com.google.firebase.components.ComponentFactory (R8-renamed as
// app.callbacks.FailureListener): builds a component from the container it is given.
package app.callbacks;

public interface FailureListener {
    Object create(UploadProgressListener container);
}
