// Stand-in for gRPC's io.grpc.internal.ClientStream: a created stream.
package io.grpc.internal;

public interface ClientStream {
}
