/*
 * Holds the chat screen's views as final fields, all set once by the constructor from ready-made
 * views; nothing here inflates or looks anything up. Thirteen views come in as arguments. Six more
 * fields are second names for some of those same objects, so a change made through either name
 * shows on the one view. For example, setting text on activeCountText changes headerText too.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** Views of fragment_chat. */
public final class ChatBinding {
    public final ConstraintLayout root;
    public final LinearLayout headerLayout;
    public final TextView headerText;
    public final RecyclerView usersList;
    public final TextView replyText;
    public final CardView inputCard;
    public final RecyclerView messagesList;
    public final ImageView sendButton;
    public final EditText messageInput;
    public final CircularProgressIndicator sendProgress;
    public final LinearLayout signInButton;
    public final LinearLayout signedOutLayout;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * activeCountText gets no view of its own: the constructor points it at the headerText
     * argument.
     */
    public final TextView activeCountText;
    public final TextView editIndicator;
    public final LinearLayout emptyLayout;
    /**
     * recyclerView is the messagesList view, not usersList; the two RecyclerViews differ only in
     * which argument fills them.
     */
    public final RecyclerView recyclerView;
    public final CardView cardView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments are stored as given, with no null checks. A null argument leaves both the field
     * and any alias of it null.
     */
    public ChatBinding(ConstraintLayout root, LinearLayout headerLayout, TextView headerText, RecyclerView usersList, TextView replyText, CardView inputCard, RecyclerView messagesList, ImageView sendButton, EditText messageInput, CircularProgressIndicator sendProgress, LinearLayout signInButton, LinearLayout signedOutLayout, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.usersList = usersList;
        this.replyText = replyText;
        this.inputCard = inputCard;
        this.messagesList = messagesList;
        this.sendButton = sendButton;
        this.messageInput = messageInput;
        this.sendProgress = sendProgress;
        this.signInButton = signInButton;
        this.signedOutLayout = signedOutLayout;
        this.swipeRefresh = swipeRefresh;
        // Each alias is copied from the same argument as its partner field. So editIndicator is
        // replyText, emptyLayout is signedOutLayout, cardView is inputCard and refreshLayout is
        // swipeRefresh; the order of these assignments does not matter.
        this.activeCountText = headerText;
        this.editIndicator = replyText;
        this.emptyLayout = signedOutLayout;
        this.recyclerView = messagesList;
        this.cardView = inputCard;
        this.refreshLayout = swipeRefresh;
    }
}
