// Stand-in for io.grpc.Status.fromThrowable (R8-renamed as rpc.StatusConverter.INSTANCE.fromException).
package rpc;

public final class StatusConverter {
    public static final StatusConverter INSTANCE = new StatusConverter();

    public Object fromException(Exception e) {
        return e;
    }
}
