// Stand-in for firebase-appcheck's token service (R8-renamed as check.TokenService), built by
// CallbackAdapter's component factory only; nothing of the app uses it.
package check;

import android.content.Context;
import java.util.concurrent.Executor;

public class TokenService {
    public TokenService(Context context, String persistenceKey, Object listeners, Object platformInfo, Executor executor) {
    }
}
