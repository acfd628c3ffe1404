/*
 * Waits for a map from user id to active flag, then builds a ChatMessage from the message
 * snapshot's id and the fields captured at construction, and upserts it into the fragment's
 * messageAdapter.
 */
package app.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import W4.Intrinsics;
import app.model.ChatMessage;
import app.feed.ThreadAdapter;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.Timestamp;

public final class ActiveUserUpdate implements Function1 {
    public final DocumentSnapshot snapshot;
    public final String userId;
    public final String displayName;
    public final String avatarUrl;
    public final String message;
    public final Timestamp timestamp;
    public final ChatFragment fragment;

    public ActiveUserUpdate(DocumentSnapshot snapshot, String userId, String displayName, String avatarUrl, String message, Timestamp timestamp, ChatFragment chatFragment) {
        this.snapshot = snapshot;
        this.userId = userId;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
        this.message = message;
        this.timestamp = timestamp;
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        Intrinsics.f(map, "userActiveMap");
        String id = this.snapshot.getId();
        Intrinsics.e(id, "getId(...)");
        String str = this.userId;
        // A user missing from the map, such as one whose lookup failed, is treated as inactive.
        Boolean bool = (Boolean) map.get(str);
        boolean booleanValue = bool != null ? bool.booleanValue() : false;
        String str2 = this.displayName;
        String str3 = this.avatarUrl;
        String str4 = this.message;
        Timestamp timestamp = this.timestamp;
        ChatMessage chatMessage = new ChatMessage(id, str, str2, str3, str4, timestamp, booleanValue);
        ThreadAdapter adapter = this.fragment.messageAdapter;
        // If the adapter is null, the message is dropped without error.
        if (adapter != null) {
            adapter.upsert(chatMessage);
        }
        return Unit.INSTANCE;
    }
}
