// Stand-in for com.google.firebase.FirebaseApp under its R8 name y3.g_2 (g(context) = initializeApp):
// the app's one instance, an appcore.AppInstance (which extends this).
package y3;

import android.content.Context;

public class g_2 {
    private static appcore.AppInstance instance;

    public final String name;

    protected g_2(String name) {
        this.name = name;
    }

    public static synchronized appcore.AppInstance getInstance() {
        if (instance == null) {
            instance = new appcore.AppInstance("[DEFAULT]");
        }
        return instance;
    }

    public static appcore.AppInstance g(Context context) {
        return getInstance();
    }
}
