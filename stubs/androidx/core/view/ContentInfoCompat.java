// Stand-in for androidx.core.view.ContentInfoCompat (AndroidX Core): wraps the framework
// ContentInfo (API 31). Its builders: BuilderCompat, BuilderCompat31Impl (API 31 and later, on the
// framework ContentInfo.Builder) and BuilderCompatImpl (older releases; clip and source set directly).
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    public final ContentInfo info;

    public ContentInfoCompat(ContentInfo info) {
        this.info = info;
    }

    /** Collects a clip, its source, a link URI and extras into a ContentInfoCompat. */
    public interface BuilderCompat {
        BuilderCompat setLinkUri(Uri linkUri);

        BuilderCompat setExtras(Bundle extras);

        ContentInfoCompat build();
    }

    public static final class BuilderCompat31Impl implements BuilderCompat {
        private final ContentInfo.Builder builder;

        public BuilderCompat31Impl(ClipData clip, int source) {
            this.builder = new ContentInfo.Builder(clip, source);
        }

        @Override
        public BuilderCompat setLinkUri(Uri linkUri) {
            builder.setLinkUri(linkUri);
            return this;
        }

        @Override
        public BuilderCompat setExtras(Bundle extras) {
            builder.setExtras(extras);
            return this;
        }

        @Override
        public ContentInfoCompat build() {
            return new ContentInfoCompat(builder.build());
        }
    }

    public static final class BuilderCompatImpl implements BuilderCompat {
        public ClipData clip;
        public int source;
        private Uri linkUri;
        private Bundle extras;

        @Override
        public BuilderCompat setLinkUri(Uri linkUri) {
            this.linkUri = linkUri;
            return this;
        }

        @Override
        public BuilderCompat setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        @Override
        public ContentInfoCompat build() {
            return new ContentInfoCompat(new ContentInfo.Builder(clip, source)
                    .setLinkUri(linkUri).setExtras(extras).build());
        }
    }
}
