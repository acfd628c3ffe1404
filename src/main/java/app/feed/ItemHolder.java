/*
 * Keeps one item row's image view and four text views, each looked up once by id in the
 * constructor, so binding needs no further searches. The constructor also sets the row's click
 * handler to a ClickDispatcher given the listener and this holder. VideoListAdapter's type 1
 * creates it for item rows and fills these views when binding.
 */
package app.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.ClickDispatcher;

public final class ItemHolder extends FeedHolder {
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView subtitle;
    public final TextView info;
    public final TextView extra;

    public ItemHolder(View view, ItemClickListener listener) {
        super(view);
        View thumbnailView = view.findViewById(2131362553);
        this.thumbnail = (ImageView) thumbnailView;
        View titleView = view.findViewById(2131362075);
        this.title = (TextView) titleView;
        View subtitleView = view.findViewById(2131362577);
        this.subtitle = (TextView) subtitleView;
        View infoView = view.findViewById(2131362377);
        this.info = (TextView) infoView;
        View extraView = view.findViewById(2131362613);
        this.extra = (TextView) extraView;
        view.setOnClickListener(new ClickDispatcher(6, listener, this));
    }
}
