/*
 * Fragment that lists today's entries from the youtube_live collection. loadLiveStreams computes
 * the first and last instant of the current local day and passes both, as Firestore Timestamps,
 * into the query chain; the result is delivered to VideoResultListener with code 2. t() binds the
 * three required child views by hand and fails fast, naming any view that is missing. It then
 * starts the load and hooks swipe-to-refresh to CallbackAdapter with code 21.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.firestore.FirebaseFirestore;
import com.prirotec.libangan.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import W4.h;
import app.callbacks.CallbackAdapter;
import app.databinding.ListBinding;
import app.feed.VideoListAdapter;
import util.ViewUtils;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.Timestamp;

public final class LiveFragment extends androidx.fragment.app.Fragment {
    public VideoListAdapter adapter;
    public ListBinding binding;
    public boolean isScrolling;
    public boolean isLastPage;

    public ArrayList posts;
    public final int pageSize = 4;
    public DocumentSnapshot lastSnapshot;

    /* Loads today's youtube live entries
     */
    public final void loadLiveStreams() {
        // Replaced on each load, so earlier results are discarded.
        posts = new ArrayList();
        Query query = FirebaseFirestore.b().a("youtube_live");

        // Calendar.getInstance uses the device's default time zone, so "today" is the local day;
        // for example, at 14:30 local time the fields below produce 00:00:00.000 of that date.
        Calendar calendar = Calendar.getInstance();
        // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; zeroing them
        // moves the calendar to the start of the day.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        Date time = calendar.getTime();
        h.e(time, "getTime(...)");
        Timestamp firestoreTimestamp = new Timestamp(time);
        // The same calendar keeps the same date, so setting 23:59:59.999 gives that day's last
        // millisecond and the two timestamps span exactly one local day.
        calendar.set(11, 23);
        calendar.set(12, 59);
        calendar.set(13, 59);
        calendar.set(14, 999);
        Date time2 = calendar.getTime();
        h.e(time2, "getTime(...)");
        Timestamp firestoreTimestamp2 = new Timestamp(time2);

        query.k(firestoreTimestamp).l(firestoreTimestamp2).e(2, "timestamp").d(10L)
           .c(1)
           .addOnCompleteListener(new VideoResultListener(2, this, query));
    }

    @Override
    public final View t(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        h.f(layoutInflater, "inflater");
        FirebaseFirestore firestore = FirebaseFirestore.b();
        View inflate = layoutInflater.inflate(R.layout.fragment_list, viewGroup, false);
        // i tracks the ID currently being looked up, so the exception below names whichever view
        // was not found; for example, if the recycler and shimmer views exist but swipeLive does
        // not, the message ends with swipeLive's resource name.
        int i = R.id.recyclerLive;
        RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(R.id.recyclerLive, inflate);
        if (recyclerView != null) {
            i = R.id.shimmerLive;
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewUtils.findChildViewById(R.id.shimmerLive, inflate);
            if (shimmerFrameLayout != null) {
                i = R.id.swipeLive;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewUtils.findChildViewById(R.id.swipeLive, inflate);
                if (swipeRefreshLayout != null) {
                    // The cast assumes the layout root is a FrameLayout; any other root type
                    // throws ClassCastException here.
                    binding = new ListBinding((FrameLayout) inflate, recyclerView, shimmerFrameLayout, swipeRefreshLayout);
                    loadLiveStreams();

                    ListBinding listBinding = binding;
                    if (listBinding == null) {
                        h.l("binding");
                        throw null;
                    }
                    listBinding.swipeRefresh.setColorSchemeResources(R.color.primary_blue);
                    ListBinding listBinding2 = binding;
                    if (listBinding2 == null) {
                        h.l("binding");
                        throw null;
                    }
                    CallbackAdapter refreshListener = new CallbackAdapter(this, 21);
                    listBinding2.swipeRefresh.setOnRefreshListener(refreshListener);
                    ListBinding listBinding3 = binding;
                    if (listBinding3 == null) {
                        h.l("binding");
                        throw null;
                    }
                    FrameLayout frameLayout = listBinding3.root;
                    h.e(frameLayout, "getRoot(...)");
                    return frameLayout;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
