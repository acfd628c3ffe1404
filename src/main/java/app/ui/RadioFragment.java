/*
 * Radio player screen. t inflates the layout, stores the views in a PostBinding and sets
 * RadioClickListener kinds 0, 1 and 2 on the previous, next and play buttons. It also starts a
 * task on radio_stations whose result goes to FollowUpCallback kind 4. stations, currentIndex,
 * player and the playing and buffering flags are public state shared with those handlers.
 * stopPlayback tears down the MediaPlayer and resets the controls. Both v and y call it, and v
 * also clears the binding, so every method that touches binding assumes the view exists.
 */
package app.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.firestore.FirebaseFirestore;
import com.prirotec.libangan.views.RadioWaveView;

import java.util.ArrayList;

import app.databinding.PostBinding;
import factory.LazyFactory;
import W4.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class RadioFragment extends androidx.fragment.app.Fragment {
    /**
     * Null whenever nothing is loaded, because stopPlayback releases the player and then clears
     * this field.
     */
    public MediaPlayer player;
    public boolean isPlaying;
    public boolean isBuffering;
    public PostBinding binding;
    public final Lazy firestore;
    /**
     * The station list is filled outside this class, starting empty.
     */
    public final ArrayList<RadioStation> stations = new ArrayList<>();
    /**
     * Index into stations. It can point outside the list, so readers use getOrNull.
     */
    public int currentIndex = 0;
    /**
     * SharedPreferences file and key used to remember the last station's id.
     */
    public final String prefsName = "radio_prefs";
    public final String lastStationKey = "last_station_id";

    public RadioFragment() {
        LazyFactory factory = new LazyFactory(17);
        // The Firestore instance is made on the first getValue call, through LazyFactory tag 17.
        this.firestore = LazyKt.lazy(factory);
    }

    public final void saveLastStation() {
        // An index outside the list gives null, for example currentIndex 0 with no stations
        // loaded, and then nothing is saved.
        RadioStation radioStation = (RadioStation) CollectionsKt.getOrNull(this.stations, this.currentIndex);
        if (radioStation == null) {
            return;
        }
        // The write uses apply, so it is queued asynchronously rather than committed before this
        // method returns.
        requireContext().getSharedPreferences(this.prefsName, Context.MODE_PRIVATE).edit().putString(this.lastStationKey, radioStation.id).apply();
    }

    public final void stopPlayback() {
        // MediaPlayer.stop throws IllegalStateException in some states. It is caught so that reset
        // and release still run afterwards.
        try {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
        } catch (Exception ignored) {
        }
        MediaPlayer resetPlayer = this.player;
        if (resetPlayer != null) {
            resetPlayer.reset();
        }
        MediaPlayer releasePlayer = this.player;
        if (releasePlayer != null) {
            releasePlayer.release();
        }
        // After release the old player cannot be reused, so the field is nulled and later calls
        // skip all three steps.
        this.player = null;
        this.isPlaying = false;
        this.isBuffering = false;
        // This step needs a live binding. That is why v calls stopPlayback before it sets binding
        // to null.
        PostBinding postBinding = this.binding;
        Intrinsics.c(postBinding);
        ((ImageView) postBinding.playIcon).setImageResource(2131231165);
        PostBinding waveBinding = this.binding;
        Intrinsics.c(waveBinding);
        ((RadioWaveView) waveBinding.waveView).stopAnimation();
        // The status text is changed only when stations exist, so an empty list keeps whatever
        // status it already shows.
        if (!this.stations.isEmpty()) {
            PostBinding statusBinding = this.binding;
            Intrinsics.c(statusBinding);
            ((TextView) statusBinding.statusText).setText(o(2131952000));
        }
    }

    public final void updateStationInfo() {
        RadioStation radioStation = (RadioStation) CollectionsKt.getOrNull(this.stations, this.currentIndex);
        if (radioStation == null) {
            return;
        }
        PostBinding postBinding = this.binding;
        Intrinsics.c(postBinding);
        String str = radioStation.channel;
        // A null channel falls back to a string resource, while a null title below simply becomes
        // empty.
        if (str == null) {
            str = o(2131951709);
            Intrinsics.e(str, "getString(...)");
        }
        ((TextView) postBinding.channelText).setText(str);
        PostBinding titleBinding = this.binding;
        Intrinsics.c(titleBinding);
        String title = radioStation.title;
        if (title == null) {
            title = "";
        }
        ((TextView) titleBinding.titleText).setText(title);
    }

    @Override
    public final View t(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.f(layoutInflater, "inflater");
        // The layout is inflated without attaching it to viewGroup, because the returned root is
        // handed back to the caller.
        View inflate = layoutInflater.inflate(2131558484, viewGroup, false);
        // missingId always holds the ID of the next view to be looked up. If a lookup returns
        // null, the nested checks fall through and the exception names that view's resource.
        int missingId = 2131362012;
        // The first, second and fourth lookups only check that the view exists. Their views are
        // never stored in the binding.
        if ((ImageView) n4.u_2.o(2131362012, inflate) != null) {
            missingId = 2131362013;
            if ((FrameLayout) n4.u_2.o(2131362013, inflate) != null) {
                missingId = 2131362015;
                TextView channelText = (TextView) n4.u_2.o(2131362015, inflate);
                if (channelText != null) {
                    missingId = 2131362058;
                    if ((LinearLayout) n4.u_2.o(2131362058, inflate) != null) {
                        missingId = 2131362331;
                        ImageView nextButton = (ImageView) n4.u_2.o(2131362331, inflate);
                        if (nextButton != null) {
                            missingId = 2131362385;
                            ImageView playButton = (ImageView) n4.u_2.o(2131362385, inflate);
                            if (playButton != null) {
                                missingId = 2131362402;
                                ImageView prevButton = (ImageView) n4.u_2.o(2131362402, inflate);
                                if (prevButton != null) {
                                    missingId = 2131362412;
                                    TextView titleText = (TextView) n4.u_2.o(2131362412, inflate);
                                    if (titleText != null) {
                                        missingId = 2131362413;
                                        RadioWaveView radioWaveView = (RadioWaveView) n4.u_2.o(2131362413, inflate);
                                        if (radioWaveView != null) {
                                            missingId = 2131362505;
                                            TextView statusText = (TextView) n4.u_2.o(2131362505, inflate);
                                            if (statusText != null) {
                                                ConstraintLayout layout = (ConstraintLayout) inflate;
                                                PostBinding postBinding = new PostBinding();
                                                postBinding.root = layout;
                                                postBinding.channelText = channelText;
                                                postBinding.nextButton = nextButton;
                                                postBinding.playIcon = playButton;
                                                postBinding.prevButton = prevButton;
                                                postBinding.titleText = titleText;
                                                postBinding.waveView = radioWaveView;
                                                postBinding.statusText = statusText;
                                                this.binding = postBinding;
                                                // The initial status text is set before the stations
                                                // task starts, and later stages replace it.
                                                statusText.setText(o(2131951800));
                                                PostBinding prevBinding = this.binding;
                                                Intrinsics.c(prevBinding);
                                                ((ImageView) prevBinding.prevButton).setOnClickListener(new RadioClickListener(this, 0));
                                                PostBinding nextBinding = this.binding;
                                                Intrinsics.c(nextBinding);
                                                ((ImageView) nextBinding.nextButton).setOnClickListener(new RadioClickListener(this, 1));
                                                PostBinding playBinding = this.binding;
                                                Intrinsics.c(playBinding);
                                                ((ImageView) playBinding.playIcon).setOnClickListener(new RadioClickListener(this, 2));
                                                ((FirebaseFirestore) this.firestore.getValue()).a("radio_stations").c(1)
                                                        .addOnSuccessListener(new CallbackSuccessListener(5, new app.callbacks.FollowUpCallback(this, 4)))
                                                        .addOnFailureListener(new app.callbacks.ListLoadFailureListener(this, 2));
                                                PostBinding rootBinding = this.binding;
                                                Intrinsics.c(rootBinding);
                                                ConstraintLayout constraintLayout = (ConstraintLayout) rootBinding.root;
                                                Intrinsics.e(constraintLayout, "getRoot(...)");
                                                return constraintLayout;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name makes the error point at the
        // view that is missing from the layout.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void v() {
        this.J = true;
        // Playback stops while the binding is still set, and only then is the binding dropped,
        // because stopPlayback writes to the views.
        stopPlayback();
        this.binding = null;
    }

    @Override
    public final void y() {
        this.J = true;
        // This path stops the player and resets the controls but keeps the binding.
        stopPlayback();
    }
}
