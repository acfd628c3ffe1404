// Stand-in for gRPC's io.grpc.internal.ClientTransport: creates a call's stream.
package io.grpc.internal;

import io.grpc.Metadata;

public interface ClientTransport {
    ClientStream newStream(Object method, Metadata headers, Object callOptions, Object tracers);
}
