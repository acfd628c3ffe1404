// Stand-in for androidx.work.NetworkType (R8-renamed as W0.z_2).
package W0;

public enum z_2 {
    NOT_REQUIRED, CONNECTED
}
