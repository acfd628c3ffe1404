// Stand-in for Firestore's remote.GrpcMetadataProvider (R8-renamed as remote.MetadataProvider).
package remote;

public class MetadataProvider {
}
