package app.callbacks;

import com.google.android.gms.tasks.OnFailureListener;
import com.prirotec.libangan.ActiveUsersListActivity;

import app.ui.RadioFragment;

/**
 * Failed list loads. Kind 1: a page of active users failed, so the next
 * scroll may try again. Kind 2: the radio stations could not be read, which the status line says.
 */
public final class ListLoadFailureListener implements OnFailureListener {
    public final Object owner;
    public final int kind;

    public ListLoadFailureListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 1:
                ((ActiveUsersListActivity) this.owner).loading = false;
                return;
            default: {
                RadioFragment fragment = (RadioFragment) this.owner;
                fragment.binding.statusText.setText(fragment.o(2131951779));
                return;
            }
        }
    }
}
