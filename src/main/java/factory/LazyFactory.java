package factory;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import app.feed.PostAdapter;
import kotlin.jvm.functions.Function0;
import com.google.firebase.storage.FirebaseStorage;

/**
 * Supplies the value of a lazy field on first use; kind names the field's owner. Firestore: 1
 * FeedAdapter, 2 ActiveUsersListActivity, 5 CreatePostActivity, 10 CreateProfileActivity, 11
 * EditPostActivity, 15 PostDetailActivity, 17 RadioFragment, 18 SocialFeedFragment, 22
 * UpdateProfileActivity, 24 ProfileSync, 26 UserHomeFragment, 28 PostAdapter. Storage: 6, 9, 12,
 * 23. Auth: 7, 8, 13, 14 MainActivity, 16, 19, 21, 25, 27. Kind 20 is SocialFeedFragment's post
 * adapter over a new empty list.
 */
public final class LazyFactory implements Function0 {
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 6:
            case 9:
            case 12:
            case 23:
                return FirebaseStorage.getInstance();
            case 7:
            case 8:
            case 13:
            case 14:
            case 16:
            case 19:
            case 21:
            case 25:
            case 27:
                return FirebaseAuth.getInstance();
            case 20:
                return new PostAdapter(new ArrayList());
            default:
                return FirebaseFirestore.getInstance();
        }
    }
}
