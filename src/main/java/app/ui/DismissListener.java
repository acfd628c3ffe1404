/*
 * Dialog button handler that closes the dialog. The kind only picks a branch, and every branch
 * ends in the same dismiss call.
 */
package app.ui;

import android.content.DialogInterface;

import com.prirotec.libangan.CreatePostActivity;
import com.prirotec.libangan.PostDetailActivity;

public final class DismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        // Kinds 0 and 1 share one branch, and kinds 2, 3 and any other value reach their own
        // dismiss calls. The button that was pressed does not matter.
        switch (kind) {
            case 0:
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                int createCode = CreatePostActivity.DEFAULT_REQUEST_CODE;
                dialogInterface.dismiss();
                return;
            case 3:
                int detailCode = PostDetailActivity.DEFAULT_REQUEST_CODE;
                dialogInterface.dismiss();
                return;
            default:
                int otherDetailCode = PostDetailActivity.DEFAULT_REQUEST_CODE;
                dialogInterface.dismiss();
                return;
        }
    }
}
