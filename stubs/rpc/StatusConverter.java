// Stand-in for io.grpc.Status as FirestoreCallCredentials fails a call with it (R8-renamed as
// rpc.StatusConverter): INSTANCE = Status.UNAUTHENTICATED, fromException = withCause.
package rpc;

public final class StatusConverter {
    public static final StatusConverter INSTANCE = new StatusConverter();

    public Object fromException(Exception e) {
        return e;
    }
}
