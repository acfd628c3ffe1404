// Stand-in for the pending-call holder of Firestore's call credentials (R8-renamed as calls.CallState),
// named by TaskCompleteHandler only: once the headers are known it creates the call on its channel.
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
