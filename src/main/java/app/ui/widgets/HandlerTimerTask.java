/*
 * Bridges a Timer to a Handler: each timer run posts the task to the handler, so the task runs on
 * the handler's thread and not on the timer thread.
 */
package app.ui.widgets;

import android.os.Handler;

import java.util.TimerTask;

import posting.PostedRunnable;

public final class HandlerTimerTask extends TimerTask {

    public final Handler handler;
    public final PostedRunnable task;

    public HandlerTimerTask(Handler handler, PostedRunnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void run() {
        handler.post(task);
    }
}
