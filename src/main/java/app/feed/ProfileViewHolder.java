/*
 * Feed holder whose avatar and four text views start null and must be assigned after construction
 * before anything reads them.
 */
package app.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ProfileViewHolder extends BaseFeedViewHolder {

    public ImageView avatar;
    public TextView nameText;
    public TextView countryText;
    public TextView descriptionText;
    public TextView bioText;

    public ProfileViewHolder(View view) {
        super(view);
    }
}
