// Stand-in for androidx.core's API 33 PackageManager outline (R8-renamed as P.e_2): d() = PackageInfoFlags.of(0).
package P;

import android.content.pm.PackageManager;

public final class e_2 {
    private e_2() {
    }

    public static PackageManager.PackageInfoFlags d() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}
