// Stand-in for io.grpc.Status as FirestoreCallCredentials fails a call with it: UNAUTHENTICATED
// with the failure as its cause.
package io.grpc;

public final class Status {
    public static final Status UNAUTHENTICATED = new Status(null);

    public final Throwable cause;

    private Status(Throwable cause) {
        this.cause = cause;
    }

    public Status withCause(Throwable cause) {
        return new Status(cause);
    }
}
