package app.callbacks;

import android.app.AlertDialog;
import android.content.Context;

import com.prirotec.libangan.CreatePostActivity;

import java.util.ArrayList;

import action.LongClickCallback;
import app.model.ChatMessage;
import app.ui.ChatFragment;
import app.ui.MessageActionListener;
import app.ui.RadioFragment;
import app.ui.RadioStation;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.DocumentSnapshot;

import kotlin.jvm.functions.Function1;

/**
 * The app's small result callbacks, told apart by kind. 1: a long-pressed own chat message opens
 * the Edit/Delete chooser. 2: a published post ends the create screen. 4: the radio_stations
 * result fills the station list. 12 (post reaction in PostDetailActivity), 13 (feed reaction) and
 * 14 (user home reaction): the write needs no follow-up.
 */
public final class FollowUpCallback implements Function1, LongClickCallback {
    public final int kind;
    public final Object owner;

    public FollowUpCallback(int kind) {
        this.kind = kind;
        this.owner = null;
    }

    public FollowUpCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 2: {
                CreatePostActivity activity = (CreatePostActivity) this.owner;
                activity.setPublishing(false);
                activity.finish();
                break;
            }
            case 4: {
                RadioFragment fragment = (RadioFragment) this.owner;
                ArrayList<DocumentSnapshot> documents = ((QuerySnapshot) result).getDocuments();
                fragment.stations.clear();
                for (DocumentSnapshot document : documents) {
                    fragment.stations.add(new RadioStation(document.getId(), document.f("logoUrl"), document.f("streamUrl"), document.f("title"), document.f("channel")));
                }
                // The station saved by saveLastStation is shown again; otherwise the first one.
                String savedId = fragment.requireContext().getSharedPreferences(fragment.prefsName, Context.MODE_PRIVATE).getString(fragment.lastStationKey, null);
                fragment.currentIndex = 0;
                for (int i = 0; i < fragment.stations.size(); i++) {
                    if (fragment.stations.get(i).id.equals(savedId)) {
                        fragment.currentIndex = i;
                    }
                }
                fragment.updateStationInfo();
                fragment.binding.statusText.setText(fragment.o(2131952000));
                break;
            }
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object message, Object row) {
        // Kind 1: only the sender's own messages reach here (MessageLongClickListener).
        ChatFragment fragment = (ChatFragment) this.owner;
        ChatMessage chatMessage = (ChatMessage) message;
        new AlertDialog.Builder(fragment.requireContext()).setItems(new CharSequence[]{"Edit", "Delete"}, new MessageActionListener(fragment, chatMessage, 0)).show();
        return kotlin.Unit.INSTANCE;
    }
}
