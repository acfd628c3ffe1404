// Stand-in for a created gRPC call (R8-renamed as calls.Call).
package calls;

public class Call {
}
