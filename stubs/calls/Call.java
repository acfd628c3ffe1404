// Stand-in for a created gRPC stream, io.grpc.internal.ClientStream (R8-renamed as calls.Call).
package calls;

public class Call {
}
