package databinding;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

/** Views of activity_active_users, filled in by the activity. */
public final class ActiveUsersListBinding {
    public RecyclerView recyclerView;
    public ImageView backButton;
    public final int kind;

    public ActiveUsersListBinding(int kind) {
        this.kind = kind;
    }
}
