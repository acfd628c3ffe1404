// Stand-in for gRPC's io.grpc.internal.MetadataApplierImpl, named by TaskCompleteHandler only: once
// the headers are known it creates the call's stream on its transport.
package io.grpc.internal;

import io.grpc.Context;
import io.grpc.Metadata;
import io.grpc.Status;

public abstract class MetadataApplierImpl {
    public Object callOptions;
    public ClientTransport transport;
    public Context ctx;
    public Object tracers;
    public Metadata origHeaders;
    public Object method;
    public boolean finalized;

    public abstract void finalizeWith(ClientStream stream);

    public abstract void fail(Status status);
}
