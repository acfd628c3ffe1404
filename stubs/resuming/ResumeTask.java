// Stand-in for the resume task kotlinx.coroutines.android.HandlerContext posts (R8 name resuming.ResumeTask).
package resuming;

public abstract class ResumeTask implements Runnable {
}
