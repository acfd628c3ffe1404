// Stand-in for com.google.firebase.FirebaseApp under its R8 name appcore.AppInstance (getKey() =
// getPersistenceKey); every app instance is one.
package appcore;

public class AppInstance extends y3.g_2 {
    public AppInstance(String name) {
        super(name);
    }

    public String getKey() {
        return name;
    }
}
