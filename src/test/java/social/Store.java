package social;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** Test data for the social, chat and radio tests: a fresh Firestore stand-in and a signed-in user. */
final class Store {
    static final String DATA = "{"
            + "\"users\": {"
            + " \"u_me\": {\"displayName\": \"Maria\", \"country\": \"Philippines\", \"describe\": \"Nurse\", \"imageUrl\": \"\", \"isBanned\": false, \"isActive\": true},"
            + " \"u_jo\": {\"displayName\": \"Jose\", \"country\": \"Qatar\", \"describe\": \"Driver\", \"imageUrl\": \"\", \"isBanned\": false, \"isActive\": false}},"
            + "\"posts\": {\"p1\": {\"uid\": \"u_jo\", \"authorDisplayName\": \"Jose\", \"authorAvatarUrl\": \"\", \"photoUrl\": \"\", \"caption\": \"Beach day\","
            + " \"createdAt\": {\"_timestamp\": \"2026-12-15T10:00:00Z\"}, \"likeCount\": 3, \"heartCount\": 1, \"commentCount\": 1}},"
            + "\"posts/p1/comments\": {\"c1\": {\"uid\": \"u_me\", \"displayName\": \"Maria\", \"avatarUrl\": \"\", \"text\": \"Enjoy!\", \"createdAt\": {\"_timestamp\": \"2026-12-15T11:00:00Z\"}}},"
            + "\"chats\": {"
            + " \"m1\": {\"uid\": \"u_me\", \"message\": \"Good evening\", \"displayName\": \"Maria\", \"avatarUrl\": \"\", \"timestamp\": {\"_timestamp\": \"2026-12-15T19:00:00Z\"}},"
            + " \"m2\": {\"uid\": \"u_jo\", \"message\": \"Hello from Doha\", \"displayName\": \"Jose\", \"avatarUrl\": \"\", \"timestamp\": {\"_timestamp\": \"2026-12-15T19:05:00Z\"}}},"
            + "\"radio_stations\": {"
            + " \"r1\": {\"logoUrl\": \"\", \"streamUrl\": \"https://radio.example/a.mp3\", \"title\": \"News\", \"channel\": \"DZRH\"},"
            + " \"r2\": {\"logoUrl\": \"\", \"streamUrl\": \"\", \"title\": \"Love Songs\", \"channel\": \"Love Radio\"}}"
            + "}";

    /** A fresh store from DATA, signed in as uid (null: signed out). */
    static FirebaseFirestore reset(String uid) throws Exception {
        File file = File.createTempFile("social", ".json");
        Files.write(file.toPath(), DATA.getBytes("UTF-8"));
        System.setProperty(FirebaseFirestore.DATA_PROPERTY, file.getPath());
        FirebaseFirestore.getInstance().terminate();
        FirebaseAuth.getInstance().f = uid == null ? null : new H3.l_2(uid, true);
        idle();
        return FirebaseFirestore.getInstance();
    }

    static DocumentSnapshot doc(String collection, String id) {
        com.google.android.gms.tasks.Task<DocumentSnapshot> task = FirebaseFirestore.getInstance().collection(collection).document(id).get();
        idle();
        return task.getResult();
    }

    static int count(String collection) {
        com.google.android.gms.tasks.Task<com.google.firebase.firestore.QuerySnapshot> task = FirebaseFirestore.getInstance().collection(collection).get();
        idle();
        return task.getResult().size();
    }

    static void idle() {
        // A few frames, not hundreds: the chat's keyboard listener asks for a new layout every frame.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        }
    }

    /** The first view under root showing text, or null. */
    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The direct child of list (a row) holding text. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private Store() {
    }
}
