// Stand-in for io.grpc.Context (R8-renamed as rpc.GrpcContext): attach makes it current, detach restores.
package rpc;

public class GrpcContext {
    public GrpcContext attach() {
        return this;
    }

    public void detach(GrpcContext previous) {
    }
}
