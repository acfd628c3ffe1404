// Stand-in for firebase-common's UserAgentPublisher / platform info (R8-renamed as platform.PlatformInfo).
package platform;

public interface PlatformInfo {
}
