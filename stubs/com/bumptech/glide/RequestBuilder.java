// Stand-in for com.bumptech.glide.RequestBuilder (Glide; R8-renamed members m = placeholder,
// g = error, b = centerCrop, c = circleCrop, h = fitCenter, C = into(ImageView)). It decodes local
// images (file:, content:, android.resource:, a file path, a resource id) at once and hands them to
// the view or target; a remote (http/https) model leaves the placeholder, as this host has no
// network; a model that is null or can't be decoded gives the error drawable (or the target's
// failed call).
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.request.target.CustomTarget;

public class RequestBuilder<TranscodeType> {
    private final Context context;
    private final boolean asBitmap;
    private Object model;
    private int placeholderId;
    private int errorId;
    private ImageView.ScaleType scaleType;
    private boolean circleCrop;

    RequestBuilder(Context context, boolean asBitmap) {
        this.context = context;
        this.asBitmap = asBitmap;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    /** placeholder: shown while the image loads. */
    public RequestBuilder<TranscodeType> m(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    /** error: shown when the image can't be had. */
    public RequestBuilder<TranscodeType> g(int resourceId) {
        errorId = resourceId;
        return this;
    }

    /** centerCrop */
    public RequestBuilder<TranscodeType> b() {
        scaleType = ImageView.ScaleType.CENTER_CROP;
        circleCrop = false;
        return this;
    }

    /** circleCrop: the image cut to the largest centred circle. */
    public RequestBuilder<TranscodeType> c() {
        scaleType = ImageView.ScaleType.CENTER_CROP;
        circleCrop = true;
        return this;
    }

    /** fitCenter */
    public RequestBuilder<TranscodeType> h() {
        scaleType = ImageView.ScaleType.FIT_CENTER;
        circleCrop = false;
        return this;
    }

    public void C(ImageView view) {
        into(view);
    }

    /**
     * Decodes on the calling thread before returning, whereas Glide loads asynchronously; a remote
     * model leaves only the placeholder, since nothing here fetches over the network.
     */
    public void into(ImageView view) {
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        if (isRemote()) {
            return;
        }
        Drawable drawable = decode();
        if (drawable == null) {
            if (errorId != 0) {
                view.setImageResource(errorId);
            }
            return;
        }
        // centerCrop and fitCenter only set the view's ScaleType here, whereas Glide transforms
        // the bitmap itself.
        if (scaleType != null) {
            view.setScaleType(scaleType);
        }
        view.setImageDrawable(drawable);
    }

    /** The target gets the bitmap (after asBitmap) or the drawable, or its failed call. */
    public CustomTarget into(CustomTarget target) {
        // Unlike Glide, the target gets no load-started call with the placeholder, and a remote
        // model never reaches the target at all.
        if (isRemote()) {
            return target;
        }
        Drawable drawable = decode();
        if (drawable == null) {
            target.loadFailed(errorId != 0 ? context.getDrawable(errorId) : null);
        } else {
            target.shareBitmap(asBitmap ? toBitmap(drawable) : drawable);
        }
        return target;
    }

    private boolean isRemote() {
        String scheme = model instanceof String || model instanceof Uri ? Uri.parse(model.toString()).getScheme() : null;
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /** The model's image, transformed, or null when there is none. */
    private Drawable decode() {
        Drawable drawable;
        try {
            drawable = model instanceof Integer ? context.getDrawable((Integer) model) : decodeUri();
        } catch (Exception e) {
            drawable = null;
        }
        if (drawable == null || !circleCrop) {
            return drawable;
        }
        return new BitmapDrawable(context.getResources(), cropCircle(toBitmap(drawable)));
    }

    private Drawable decodeUri() throws Exception {
        if (!(model instanceof String || model instanceof Uri) || model.toString().isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(model.toString());
        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            return context.getDrawable(resourceId(uri));
        }
        InputStream in = scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)
                ? new FileInputStream(uri.getPath())
                : context.getContentResolver().openInputStream(uri);
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
        } finally {
            in.close();
        }
    }

    /** android.resource://package/id or android.resource://package/type/name */
    private int resourceId(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() == 1) {
            return Integer.parseInt(segments.get(0));
        }
        Resources resources = context.getResources();
        return resources.getIdentifier(segments.get(1), segments.get(0), uri.getAuthority());
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    private static Bitmap cropCircle(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }
}
