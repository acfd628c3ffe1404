// Stand-in for Firestore's ClientCall.Listener (R8-renamed as app.video.ResponseListener), named by
// TaskCompleteHandler only.
package app.video;

public class ResponseListener {
    public ResponseListener(GrpcClient client, streams.StreamHolder holder, rpc.ClientCall[] call) {
    }
}
