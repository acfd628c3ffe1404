package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.b_2;
import com.google.firebase.storage.e_2;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The upload step of F5/F17: putFile, then UploadContinuation turns the upload into its download URL.
@RunWith(RobolectricTestRunner.class)
public class UploadContinuationTest {
    @Test
    public void uploadGivesTheDownloadUrl() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        e_2 ref = b_2.getInstance().c().a("social_posts/1_a.jpg");
        Task task = ref.d(Uri.fromFile(photo)).a(null, new UploadContinuation(ref, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Uri url = (Uri) task.getResult();
        assertEquals("file", url.getScheme());
        assertEquals(3, new File(url.getPath()).length());
    }

    @Test
    public void failedUploadFailsTheChain() {
        e_2 ref = b_2.getInstance().c().a("user_avatars/x.jpg");
        Task task = ref.d(Uri.fromFile(new File("/missing/photo.jpg"))).a(null, new UploadContinuation(ref, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(task.isSuccessful());
        assertTrue(task.getException() instanceof FileNotFoundException);
    }
}
