/*
 * Drives scroll-triggered paging for one of several fragment types, chosen by kind. The start of a
 * drag marks the fragment as scrolling. On a later scroll event, if the visible window has reached
 * the last item and the fragment has no last-page flag, the listener clears that mark and shows
 * the adapter footer. It then issues a query that resumes after the fragment's stored cursor and
 * is capped at the fragment's pageSize. The completion goes to a TaskResultListener built with the
 * fragment and a code that differs per branch. Because only a drag sets the mark, at most one
 * request fires per drag.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feed.VideoListAdapter
import com.google.firebase.firestore.CollectionReference
import androidx.fragment.app.Fragment
import com.google.firebase.Timestamp
import java.util.Calendar

// kind selects which screen the listener pages for
class PagingScrollListener(
    val target: Fragment,
    val db: CollectionReference,
    val kind: Int
) : RecyclerView.OnScrollListener() {

    /**
     * Kinds 0 to 4 cast target to MovieListFragment, FeedFragment, LiveFragment,
     * CategoryVideosFragment and YoutubeFeedFragment, and any other kind also uses
     * CategoryVideosFragment; a target of another type throws ClassCastException. Only the
     * dragging state sets the flag, and settling or idle leave it as it is.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            0 -> { if (newState == RecyclerView.SCROLL_STATE_DRAGGING) (target as MovieListFragment).isScrolling = true }
            1 -> { if (newState == RecyclerView.SCROLL_STATE_DRAGGING) (target as FeedFragment).isScrolling = true }
            2 -> { if (newState == RecyclerView.SCROLL_STATE_DRAGGING) (target as LiveFragment).isScrolling = true }
            3 -> { if (newState == RecyclerView.SCROLL_STATE_DRAGGING) (target as CategoryVideosFragment).isScrolling = true }
            4 -> { if (newState == RecyclerView.SCROLL_STATE_DRAGGING) (target as YoutubeFeedFragment).isScrolling = true }
            else -> { if (newState == RecyclerView.SCROLL_STATE_DRAGGING) (target as CategoryVideosFragment).isScrolling = true }
        }
    }

    // Requests the next page once the end of the list is reached
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Every branch repeats the same end-of-list test with its own fragment type, query and
        // result code.
        when (kind) {
            0 -> {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItem = layoutManager.M0()
                val visibleItemCount = layoutManager.v()
                val totalItemCount = layoutManager.itemCount
                val fragment = target as MovieListFragment
                // As a worked case, firstVisibleItem 15 plus visibleItemCount 5 against
                // totalItemCount 20 gives 20 >= 20 and triggers a load, while a total of 21 does
                // not.
                if (fragment.isScrolling && firstVisibleItem + visibleItemCount >= totalItemCount && !fragment.isLastPage) {
                    // The flag is cleared before the request, so further onScrolled callbacks in
                    // the same gesture send no duplicate query until the next drag sets it again.
                    fragment.isScrolling = false
                    // The footer is shown at once, before the asynchronous query completes.
                    fragment.adapter.setShowFooter(true)
                    // Ordered by published_at and resumed after lastSnapshot; result code 1 tags
                    // this screen's results.
                    db.orderBy(2, "published_at").startAfter(fragment.lastSnapshot).limit(fragment.pageSize.toLong()).fetch(1).addOnCompleteListener(TaskResultListener(fragment, 1))
                }
            }
            1 -> {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItem = layoutManager.M0()
                val visibleItemCount = layoutManager.v()
                val totalItemCount = layoutManager.itemCount
                val fragment = target as FeedFragment
                if (fragment.isScrolling && firstVisibleItem + visibleItemCount >= totalItemCount && !fragment.isLastPage) {
                    fragment.isScrolling = false
                    fragment.adapter.setShowFooter(true)
                    // Adds filterBy with "Feed" and "priority" before ordering by timestamp, with
                    // code 2.
                    db.filterBy("Feed", "priority").orderBy(2, "timestamp").startAfter(fragment.lastSnapshot).limit(fragment.pageSize.toLong()).fetch(1).addOnCompleteListener(TaskResultListener(fragment, 2))
                }
            }
            2 -> {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItem = layoutManager.M0()
                val visibleItemCount = layoutManager.v()
                val totalItemCount = layoutManager.itemCount
                val fragment = target as LiveFragment
                if (fragment.isScrolling && firstVisibleItem + visibleItemCount >= totalItemCount && !fragment.isLastPage) {
                    fragment.isScrolling = false
                    fragment.adapter.setShowFooter(true)
                    // Builds the bounds of the current day in the device's default time zone, from
                    // 00:00:00.000 to 23:59:59.999, which are passed to fromTime and toTime.
                    val calendar2 = Calendar.getInstance()
                    calendar2.set(Calendar.HOUR_OF_DAY, 0)
                    calendar2.set(Calendar.MINUTE, 0)
                    calendar2.set(Calendar.SECOND, 0)
                    calendar2.set(Calendar.MILLISECOND, 0)
                    val startDate = calendar2.time
                    val startTimestamp = Timestamp(startDate)
                    // The same Calendar is reused; getTime returns a new Date each time, so
                    // startDate keeps midnight after the fields move to the end of the day.
                    calendar2.set(Calendar.HOUR_OF_DAY, 23)
                    calendar2.set(Calendar.MINUTE, 59)
                    calendar2.set(Calendar.SECOND, 59)
                    calendar2.set(Calendar.MILLISECOND, 999)
                    val endDate = calendar2.time
                    val endTimestamp = Timestamp(endDate)
                    // Results are tagged with code 3.
                    db.fromTime(startTimestamp).toTime(endTimestamp).orderBy(2, "timestamp").startAfter(fragment.lastSnapshot).limit(fragment.pageSize.toLong()).fetch(1).addOnCompleteListener(TaskResultListener(fragment, 3))
                }
            }
            3 -> {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItem = layoutManager.M0()
                val visibleItemCount = layoutManager.v()
                val totalItemCount = layoutManager.itemCount
                val fragment = target as CategoryVideosFragment
                if (fragment.isScrolling && firstVisibleItem + visibleItemCount >= totalItemCount && !fragment.isLastPage) {
                    fragment.isScrolling = false
                    (fragment.adapter as VideoListAdapter).setShowFooter(true)
                    // Category paging filters on categoryTitle and resumes after
                    // fragment.registration instead of lastSnapshot, with code 6.
                    db.filterBy(fragment.categoryTitle, "title").orderBy(2, "timestamp").startAfter(fragment.registration).limit(fragment.pageSize.toLong()).fetch(1).addOnCompleteListener(TaskResultListener(fragment, 6))
                }
            }
            4 -> {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItem = layoutManager.M0()
                val visibleItemCount = layoutManager.v()
                val totalItemCount = layoutManager.itemCount
                val fragment = target as YoutubeFeedFragment
                if (fragment.isScrolling && firstVisibleItem + visibleItemCount >= totalItemCount && !fragment.isLastPage) {
                    fragment.isScrolling = false
                    fragment.adapter.setShowFooter(true)
                    // Same query shape as kind 0, told apart by code 12.
                    db.orderBy(2, "published_at").startAfter(fragment.lastSnapshot).limit(fragment.pageSize.toLong()).fetch(1).addOnCompleteListener(TaskResultListener(fragment, 12))
                }
            }
            else -> {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItem = layoutManager.M0()
                val visibleItemCount = layoutManager.v()
                val totalItemCount = layoutManager.itemCount
                val fragment = target as CategoryVideosFragment
                if (fragment.isScrolling && firstVisibleItem + visibleItemCount >= totalItemCount && !fragment.isLastPage) {
                    fragment.isScrolling = false
                    (fragment.adapter as VideoListAdapter).setShowFooter(true)
                    // Fallback for any other kind: the same category filter and cursor as kind 3
                    // but ordered by published_at, with code 13.
                    db.filterBy(fragment.categoryTitle, "title").orderBy(2, "published_at").startAfter(fragment.registration).limit(fragment.pageSize.toLong()).fetch(1).addOnCompleteListener(TaskResultListener(fragment, 13))
                }
            }
        }
    }
}
