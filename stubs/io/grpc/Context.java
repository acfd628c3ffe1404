// Stand-in for io.grpc.Context: attach makes it current, detach restores.
package io.grpc;

public class Context {
    public Context attach() {
        return this;
    }

    public void detach(Context previous) {
    }
}
