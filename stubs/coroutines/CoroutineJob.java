// Stand-in for kotlinx.coroutines.Job (R8 name coroutines.CoroutineJob).
package coroutines;

import kotlinx.coroutines.Job;

public interface CoroutineJob extends Job {
}
