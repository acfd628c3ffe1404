// Stand-in for io.grpc.ClientCall (R8-renamed as rpc.ClientCall), named by TaskCompleteHandler only.
package rpc;

public abstract class ClientCall {
    public abstract void start(app.video.ResponseListener listener, Metadata headers);

    public abstract void flush();
}
