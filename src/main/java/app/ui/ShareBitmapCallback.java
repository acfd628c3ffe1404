/*
 * Takes a bitmap delivered to a Glide CustomTarget and shares it as a JPEG with a caption, through
 * the system share chooser, from one of four player activities. The kind passed to the constructor
 * decides which activity class the host is cast to and how the caption is built. For every kind,
 * shareBitmap checks the activity is still alive, writes the bitmap to a cache file, turns that
 * file into a FileProvider content URI, builds caption text from the activity's fields, and starts
 * a SEND chooser. Any failure, including the checked IOException from the file write, is rethrown
 * unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.prirotec.libangan.VideoPlayer;
import com.prirotec.libangan.VideoPlayerLive;
import com.prirotec.libangan.VideoPlayerMovies;
import com.prirotec.libangan.VideoPlayerYoutube;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.request.target.CustomTarget;

public final class ShareBitmapCallback extends CustomTarget {
    /**
     * Picks the branch in shareBitmap: 0, 1 and 2 have their own cases, and any other value,
     * negative ones included, falls to the default case.
     */
    public final int kind;
    /**
     * Supplies the cache directory, package name and caption fields, and starts the chooser; its
     * runtime class must match kind, or the cast in shareBitmap throws ClassCastException.
     */
    public final AppCompatActivity host;

    private final void onLoadStarted(Drawable placeholder){

    }

    private final void onLoadFailed(Drawable errorDrawable){

    }

    private final void onPlaceholderShown(Drawable placeholder) {

    }

    private final void onPlaceholderCleared(Drawable placeholder) {

    }

    /**
     * Does nothing on clear, since the bitmap is written out at once and never kept in a field.
     */
    @Override
    public final void onDrawableCleared(Drawable placeholder){

    }

    public ShareBitmapCallback(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void shareBitmap(Object bitmap) {
        try {
            switch (this.kind) {
                case 0: {
                    Bitmap resource = (Bitmap) bitmap;
                    VideoPlayer player = (VideoPlayer) this.host;
                    // Stops before any file work if the activity is closing, because startActivity
                    // would then run on a dead context.
                    if (player.isFinishing() || player.isDestroyed()) {
                        return;
                    }

                    java.io.File file = new java.io.File(
                            player.getCacheDir(),
                            "images"
                    );
                    // Creates the images folder if missing; the result is not checked, so a
                    // failure surfaces when the stream below is opened.
                    file.mkdirs();
                    // The name is fixed, so each share overwrites the image written by the
                    // previous one, whatever the kind.
                    java.io.FileOutputStream outputStream = new java.io.FileOutputStream(
                            new java.io.File(file, "image.jpeg")
                    );

                    // Quality 90 on the 0 to 100 JPEG scale.
                    resource.compress(
                            android.graphics.Bitmap.CompressFormat.JPEG,
                            90,
                            outputStream
                    );

                    // Closed before the URI is handed out so the receiving app reads a complete
                    // file; if compress throws, this line is skipped.
                    outputStream.close();


                    java.io.File imagePath = new java.io.File(file, "image.jpeg");
                    // The authority is the package name plus ".fileprovider"; getUriForFile throws
                    // IllegalArgumentException unless a FileProvider under that authority covers
                    // the cache images folder.
                    android.net.Uri contentUri = androidx.core.content.FileProvider.getUriForFile(
                            player,
                            player.getPackageName() + ".fileprovider",
                            imagePath
                    );

                    String album = player.title;
                    // A null title throws UninitializedPropertyAccessException naming "title"
                    // instead of putting a null into the caption; the throw null after it is never
                    // reached.
                    if (album == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("title");
                        throw null;
                    }

                    String caption = player.date;
                    if (caption == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("date");
                        throw null;
                    }

                    // trimIndent removes no indent because the first text line starts at column
                    // zero, and it drops the empty line after the final newline. For title "Ep 5"
                    // and date "Mon", the caption starts "Let’s watch Ep 5 - Mon, and have a great
                    // time.", then a whitespace-only line, then the download line.
                    String shareText = StringsKt.trimIndent("Let’s watch " + album + " - " + caption + ", and have a great time.\n                        \nDownload this app: https://play.google.com/store/apps/details?id=com.prirotec.libangan\n");
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.putExtra("android.intent.extra.STREAM", contentUri);
                    shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                    shareIntent.setType("image/jpeg");
                    // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen
                    // app read the content URI.
                    shareIntent.addFlags(1);

                    // Wrapping in createChooser shows the app picker with this title on each
                    // share.
                    player.startActivity(Intent.createChooser(shareIntent, "Share Episode"));
                    return;
                }
                case 1: {
                    Bitmap resource = (Bitmap) bitmap;
                    // Live branch: the same file and URI steps as case 0, but title and
                    // description are joined without null checks.
                    VideoPlayerLive player = (VideoPlayerLive) this.host;
                    if (player.isFinishing() || player.isDestroyed()) {
                        return;
                    }

                    java.io.File file = new java.io.File(
                            player.getCacheDir(),
                            "images"
                    );
                    file.mkdirs();
                    java.io.FileOutputStream outputStream = new java.io.FileOutputStream(
                            new java.io.File(file, "image.jpeg")
                    );

                    resource.compress(
                            android.graphics.Bitmap.CompressFormat.JPEG,
                            90,
                            outputStream
                    );

                    outputStream.close();


                    java.io.File imagePath = new java.io.File(file, "image.jpeg");
                    android.net.Uri contentUri = androidx.core.content.FileProvider.getUriForFile(
                            player,
                            player.getPackageName() + ".fileprovider",
                            imagePath
                    );

                    String album = player.title;
                    String caption = player.description;

                    // For title "News" and description "Live now", the first caption line is "News
                    // | Live now".
                    String shareText = StringsKt.trimIndent(album + " | " + caption + "\n                        \nDownload this app: https://play.google.com/store/apps/details?id=com.prirotec.libangan\n");
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.putExtra("android.intent.extra.STREAM", contentUri);
                    shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                    shareIntent.setType("image/jpeg");
                    shareIntent.addFlags(1);

                    player.startActivity(Intent.createChooser(shareIntent, "Share Episode"));
                    return;
                }
                case 2: {
                    Bitmap resource = (Bitmap) bitmap;
                    // Movie branch: like case 0, but it checks title and description and titles
                    // the chooser "Share Movie".
                    VideoPlayerMovies player = (VideoPlayerMovies) this.host;
                    if (player.isFinishing() || player.isDestroyed()) {
                        return;
                    }
                    java.io.File file = new java.io.File(player.getCacheDir(), "images");
                    file.mkdirs();
                    java.io.FileOutputStream outputStream = new java.io.FileOutputStream(
                            new java.io.File(file, "image.jpeg")
                    );
                    resource.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, outputStream);
                    outputStream.close();
                    java.io.File imagePath = new java.io.File(file, "image.jpeg");
                    android.net.Uri contentUri = androidx.core.content.FileProvider.getUriForFile(player, player.getPackageName() + ".fileprovider", imagePath);
                    String title = player.title;
                    // Throws UninitializedPropertyAccessException naming the missing field, so the
                    // chooser never opens without a title.
                    if (title == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("title");
                        throw null;
                    }
                    String description = player.description;
                    // The same check for description, made before any text is built.
                    if (description == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("description");
                        throw null;
                    }
                    String shareText = StringsKt.trimIndent(title + " | " + description + "\n                        \nDownload this app: https://play.google.com/store/apps/details?id=com.prirotec.libangan\n");
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.putExtra("android.intent.extra.STREAM", contentUri);
                    shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                    shareIntent.setType("image/jpeg");
                    shareIntent.addFlags(1);
                    player.startActivity(Intent.createChooser(shareIntent, "Share Movie"));
                    return;
                }
                default: {
                    Bitmap resource = (Bitmap) bitmap;
                    // Used for every kind other than 0, 1 and 2, so a wrong kind paired with
                    // another activity class ends in ClassCastException.
                    VideoPlayerYoutube player = (VideoPlayerYoutube) this.host;
                    if (player.isFinishing() || player.isDestroyed()) {
                        return;
                    }

                    java.io.File file = new java.io.File(
                            player.getCacheDir(),
                            "images"
                    );
                    file.mkdirs();
                    java.io.FileOutputStream outputStream = new java.io.FileOutputStream(
                            new java.io.File(file, "image.jpeg")
                    );

                    resource.compress(
                            android.graphics.Bitmap.CompressFormat.JPEG,
                            90,
                            outputStream
                    );

                    outputStream.close();


                    java.io.File imagePath = new java.io.File(file, "image.jpeg");
                    android.net.Uri contentUri = androidx.core.content.FileProvider.getUriForFile(player, player.getPackageName() + ".fileprovider", imagePath);

                    // Like case 1, the fields go into the caption without null checks.
                    String album = player.title;
                    String caption = player.description;

                    String shareText = StringsKt.trimIndent(album + " | " + caption + "\n                        \nDownload this app: https://play.google.com/store/apps/details?id=com.prirotec.libangan\n");
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.putExtra("android.intent.extra.STREAM", contentUri);
                    shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                    shareIntent.setType("image/jpeg");
                    shareIntent.addFlags(1);
                    // This branch also titles the chooser "Share Episode".
                    player.startActivity(Intent.createChooser(shareIntent, "Share Episode"));
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Catching Throwable also covers the checked IOException from the file write, and
            // sneakyThrow rethrows the same object. The throw keyword is only there to satisfy the
            // compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked or wrapped and the caller
        // receives the original throwable.
        throw (T) thrown;
    }
}
