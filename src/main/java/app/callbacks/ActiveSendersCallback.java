package app.callbacks;

import app.model.ChatMessage;
import app.ui.ChatFragment;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * Finishes loading a page of chat messages once ChatFragment.fetchUsers has the senders'
 * active flags: each message gets its sender's flag (a sender missing from the map is inactive)
 * and the page goes to onChatsLoaded.
 */
public final class ActiveSendersCallback implements Function1 {
    public final ArrayList messages;
    public final ChatFragment fragment;
    public final boolean initialLoad;
    public final QuerySnapshot snapshot;

    public ActiveSendersCallback(ArrayList messages, ChatFragment fragment, boolean initialLoad, QuerySnapshot snapshot) {
        this.messages = messages;
        this.fragment = fragment;
        this.initialLoad = initialLoad;
        this.snapshot = snapshot;
    }

    @Override
    public Object invoke(Object activeByUid) {
        Map map = (Map) activeByUid;
        ArrayList<ChatMessage> updated = new ArrayList<>(messages.size());
        for (Object item : messages) {
            ChatMessage message = (ChatMessage) item;
            Object active = map.get(message.uid);
            updated.add(ChatMessage.withActive(message, Boolean.TRUE.equals(active)));
        }
        fragment.onChatsLoaded(updated, initialLoad, snapshot);
        return Unit.INSTANCE;
    }
}
