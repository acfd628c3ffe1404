/*
 * Routes clicks on ChatFragment buttons by kind: 0 opens CreateProfileActivity, 1 sends the
 * message, 2 clears the input, and any other kind opens ActiveUsersListActivity. Both screen
 * launches build an explicit intent from the fragment's context and pass it to P with null as the
 * second argument.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.prirotec.libangan.ActiveUsersListActivity;
import com.prirotec.libangan.CreateProfileActivity;

public final class ProfileButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatFragment fragment;

    public ProfileButtonClickListener(ChatFragment chatFragment, int i) {
        this.kind = i;
        this.fragment = chatFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatFragment chatFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // requireContext throws if the fragment is no longer attached when the button is
                // clicked.
                Context context = chatFragment.requireContext();
                Intent intent = new Intent();
                intent.setClass(context, CreateProfileActivity.class);
                chatFragment.P(intent, null);
                return;
            case 1:
                // The fragment's own method handles the send. This listener passes no text to it.
                chatFragment.sendMessage();
                return;
            case 2:
                chatFragment.clearInput();
                return;
            default:
                Context context2 = chatFragment.requireContext();
                Intent intent2 = new Intent();
                intent2.setClass(context2, ActiveUsersListActivity.class);
                chatFragment.P(intent2, null);
                return;
        }
    }
}
