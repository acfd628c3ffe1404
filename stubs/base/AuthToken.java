// Stand-in for com.google.firebase.FirebaseOptions as FirebaseClientGrpcMetadataProvider reads it
// (R8-renamed as base.AuthToken): token = applicationId.
package base;

public class AuthToken {
    public String token = "";
}
