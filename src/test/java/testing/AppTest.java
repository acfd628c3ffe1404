package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import java.io.File;
import java.time.Duration;
import java.util.Map;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.google.firebase.auth.FirebaseUser;

/** Base of the job tests: the Firestore stand-in starts from the sample data, nobody is signed in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public abstract class AppTest {

    @Before
    public void resetBackend() {
        System.setProperty(FirebaseFirestore.DATA_PROPERTY, new File("stubs/firestore-sample.json").getAbsolutePath());
        FirebaseFirestore.getInstance().terminate();
        idle();
        FirebaseFirestore.getInstance();
        System.clearProperty(FirebaseFirestore.DATA_PROPERTY);
        FirebaseAuth.getInstance().signOut();
    }

    protected static void signIn(String uid) {
        FirebaseAuth.getInstance().f = new FirebaseUser(uid, true);
    }

    /** Runs what is posted to the main looper, including delayed posts up to the given time. */
    protected static void idle(long millis) {
        for (long waited = 0; waited <= millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    protected static void idle() {
        idle(500);
    }

    /** Waits for a task that completes on the main looper or on a background thread. */
    protected static <T> T await(Task<T> task) {
        for (int i = 0; i < 200 && !task.isComplete(); i++) {
            idle(10);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return task.getResult();
    }

    /** A document's fields as the store holds them now (null when missing). */
    protected static Map<String, Object> doc(String collection, String id) {
        DocumentSnapshot snapshot = await(FirebaseFirestore.getInstance().collection(collection).document(id).get());
        return snapshot.exists() ? snapshot.getData() : null;
    }
}
