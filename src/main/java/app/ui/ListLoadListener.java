/*
 * Completion handler for a Firestore query that copies one field of each returned document into
 * the shared static YoutubeUrlPatterns.entries collection, reached through the class rather than
 * through any instance state.
 */
package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Iterator;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

public final class ListLoadListener implements OnCompleteListener {
    // Adds the trimmed "list" value of every returned document to the shared list
    @Override
    public void onComplete(Task task) {
        W4.h.f(task, "task");
        // A failed task or an empty result leaves entries unchanged, and nothing is logged or
        // rethrown.
        if (task.isSuccessful()) {
            QuerySnapshot result = (QuerySnapshot) task.getResult();
            if (!result.isEmpty()) {
                Iterator it = result.iterator();
                while (it.hasNext()) {
                    QueryDocumentSnapshot doc = (QueryDocumentSnapshot) it.next();
                    // The "list" value is turned into text with String.valueOf, then passed
                    // through c5.f_2.n0 and toString before being added.
                    String raw = String.valueOf(doc.f("list"));
                    String cleaned = c5.f_2.n0(raw).toString();
                    YoutubeUrlPatterns.entries.add(cleaned);
                }
            }
        }
    }
}
