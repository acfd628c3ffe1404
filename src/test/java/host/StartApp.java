/*
 * Resolves an activity Intent, drives the activity through Robolectric's full setup and advances
 * the paused main looper. It then reads the decor view twice: once walked depth first for its
 * text, and once drawn into a bitmap that is saved as a PNG. The qualifiers fix the screen size
 * and density that the layout is measured against.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of the README's start command: Robolectric stands for Android here. Starts the
 * manifest's launcher activity (or the one named by -Dstart.activity), lets the main looper run,
 * prints the texts of the visible views and saves a PNG of the screen (-Dstart.png). Scripts no job.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // An unset property gives the empty string, which selects the manifest's launcher
        // activity.
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            // Gives null when the package declares no launcher activity, and the class lookup
            // below then throws NullPointerException.
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            // A bare name is put under the application package, so Main becomes <package>.Main.
            // Any name containing a dot is taken as fully qualified, so ui.Main gets no prefix.
            intent = new Intent().setClassName(context, name.contains(".") ? name : context.getPackageName() + "." + name);
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Twenty steps of 100 ms advance the looper clock by 2 s in all, so delayed posts due
        // within that time run before the views are read.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + type.getName());
        print(root, "");
        // Bitmap.createBitmap rejects a zero width or height, which a decor view that was never
        // laid out reports.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("start.png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen saved to " + png);
    }

    private static void print(View view, String indent) {
        // isShown also checks the ancestors, so a hidden group leaves out its whole subtree.
        if (view.getVisibility() != View.VISIBLE || !view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(indent + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
