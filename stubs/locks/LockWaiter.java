// Stand-in for the waiter node of kotlinx.coroutines.sync.MutexImpl (R8 name locks.LockWaiter); type only.
package locks;

public final class LockWaiter {
}
