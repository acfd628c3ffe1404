// Stand-in for kotlinx.coroutines.sync.Mutex (R8 name locks.SuspendLock).
package locks;

import kotlinx.coroutines.sync.Mutex;

public interface SuspendLock extends Mutex {
}
