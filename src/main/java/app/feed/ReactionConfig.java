/*
 * Value object that groups, for one reaction, the views and names addReaction needs: the tapped
 * button, its count text, the counter field name, the animation view and the animation resource.
 * addReaction builds a new one on each tap instead of keeping one per card. equals and hashCode
 * combine all five values, comparing views with their own equals, and the text form always ends
 * with rotation=0.0.
 */
package app.feed;

import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ReactionConfig {
    /**
     * Raw animation resource loaded into lottieView; addReaction passes R.raw.like or R.raw.heart.
     */
    public final int animationRes;
    public final TextView countView;
    /**
     * Counter name sent with FieldValue.increment(1) in the post write; addReaction uses
     * "likeCount" or "heartCount".
     */
    public final String fieldName;
    public final LottieAnimationView lottieView;
    public final ImageView targetView;

    /**
     * The argument order differs from the field order: the animation resource comes first and the
     * field name comes last.
     */
    public ReactionConfig(int i, ImageView imageView, TextView textView, LottieAnimationView lottieAnimationView, String str) {
        this.targetView = imageView;
        this.countView = textView;
        this.fieldName = str;
        this.lottieView = lottieAnimationView;
        this.animationRes = i;
    }

    @Override
    public final boolean equals(Object other) {
        // All four object fields must be non-null, because equals and hashCode call methods on
        // them and would throw NullPointerException.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReactionConfig)) {
            return false;
        }

        ReactionConfig that = (ReactionConfig) other;

        return this.targetView.equals(that.targetView)
                && this.countView.equals(that.countView)
                && this.fieldName.equals(that.fieldName)
                && this.lottieView.equals(that.lottieView)
                && this.animationRes == that.animationRes
                && Float.compare(0.0f, 0.0f) == 0;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 and adds the next part's hash. fieldName is
        // folded in by util.StringUtils.addHash.
        int targetHash = targetView.hashCode() * 31;
        int fieldHash = util.StringUtils.addHash((countView.hashCode() + targetHash) * 31, 31, fieldName);
        int lottieHash = (lottieView.hashCode() + fieldHash) * 31;
        int resHash = (Integer.hashCode(animationRes) + lottieHash) * 31;
        return Float.hashCode(0.0f) + resHash;
    }

    @Override
    public final String toString() {
        return com.applovin.impl.adview.E_2.o(new StringBuilder("ReactionConfig(targetView=").append(targetView)
                .append(", countView=").append(countView)
                .append(", fieldName=").append(fieldName)
                .append(", lottieView=").append(lottieView)
                .append(", animationRes="), animationRes, ", rotation=0.0)");
    }

}
