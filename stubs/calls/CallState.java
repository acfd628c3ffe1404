// Stand-in for gRPC's io.grpc.internal.MetadataApplierImpl (R8-renamed as calls.CallState), named by
// TaskCompleteHandler only: once the headers are known it creates the call on its channel (channel =
// transport, newCall = newStream, headers = origHeaders, context = ctx, deadline = tracers, done =
// finalized, deliver = finalizeWith).
package calls;

public abstract class CallState {
    public Object callOptions;
    public Channel channel;
    public rpc.GrpcContext context;
    public Object deadline;
    public rpc.Metadata headers;
    public Object method;
    public boolean done;

    public interface Channel {
        Call newCall(Object method, rpc.Metadata headers, Object callOptions, Object deadline);
    }

    public abstract void deliver(Call call);

    public abstract void fail(Object status);
}
