// Stand-in for io.grpc.ClientCall, named by TaskCompleteHandler only; flush() is the decompiled name of
// the call the app's code makes after start (not a ClientCall method name).
package io.grpc;

public abstract class ClientCall {
    public abstract void start(Listener listener, Metadata headers);

    public abstract void flush();

    public abstract static class Listener {
    }
}
