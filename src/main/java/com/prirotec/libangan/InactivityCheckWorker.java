/*
 * doWork runs as a coroutine: it fetches the users matching the isActive query and awaits the
 * result. It then sets isActive to false on each user whose lastActive is older than fifteen
 * minutes, and reports success.
 */
package com.prirotec.libangan;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.Timestamp;

import app.ui.InactivityCheckContinuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.tasks.TasksKt;

/**
 * The periodic inactivity check (every 15 minutes, unique work "inactivity_check"). A user's
 * isActive flag is cleared in onStop; an app that ends without reaching onStop leaves it on. This
 * clears it for every user still flagged active whose lastActive is older than one check period.
 */
public final class InactivityCheckWorker extends CoroutineWorker {
    /**
     * 900000 ms is 15 × 60 × 1000, fifteen minutes.
     */
    public static final long INACTIVE_AFTER_MILLIS = 900000L;

    public InactivityCheckWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public final Object doWork(Continuation continuation) {
        InactivityCheckContinuation state;
        // A set top bit on label marks a continuation that is being resumed after suspension.
        // Clearing the bit restores the real state; otherwise a new state object wraps the
        // caller's continuation.
        if (continuation instanceof InactivityCheckContinuation && (((InactivityCheckContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (InactivityCheckContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new InactivityCheckContinuation(this, continuation);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set to 1 before awaiting, so a resume lands in case 1 with the snapshot
                // in result. If await returns at once, control falls through without suspending.
                state.label = 1;
                result = TasksKt.await(FirebaseFirestore.getInstance().collection("users").whereEqualTo(Boolean.TRUE, "isActive").get(), state);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // E.g. at 10:00 the cutoff is 9:45, so a lastActive of 9:40 is cleared and 9:50 is kept. A
        // user with no lastActive is never cleared.
        long cutoff = System.currentTimeMillis() - INACTIVE_AFTER_MILLIS;
        for (DocumentSnapshot user : ((QuerySnapshot) result).getDocuments()) {
            Timestamp lastActive = user.getTimestamp("lastActive");
            if (lastActive != null && lastActive.toDate().getTime() < cutoff) {
                // The update is not awaited, so a failed write neither stops the loop nor changes
                // the success result.
                user.getReference().update("isActive", Boolean.FALSE, new Object[0]);
            }
        }
        return Result.success();
    }
}
