// Stand-in for androidx.work.Logger (R8-renamed as W0.y_2: e() = get(), h() = warning()); hands on to work.Logger.
package W0;

import work.Logger;

public final class y_2 extends Logger {
    private static final y_2 INSTANCE = new y_2();

    public static y_2 e() {
        return INSTANCE;
    }

    public void h(String tag, String message) {
        warning(tag, message);
    }
}
