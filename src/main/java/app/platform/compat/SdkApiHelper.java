/*
 * Groups single calls into newer platform APIs (ad services measurement and topics, and
 * JobScheduler namespaces) into static methods. Two methods have empty bodies, and one builds a
 * builder and discards it.
 */
package app.platform.compat;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsRequest;
import android.app.job.JobScheduler;
import android.net.Uri;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public abstract class SdkApiHelper {

    public static void createDeletionRequestBuilder() {
        // The builder is created and discarded, and the method returns nothing.
        new DeletionRequest.Builder();
    }

    // Intentionally left empty.
    public static void noOp() {
    }

    public static GetTopicsRequest.Builder createTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder applyAdsSdkName(GetTopicsRequest.Builder builder) {
        // Sets a fixed SDK name and returns whatever builder setAdsSdkName returns.
        return builder.setAdsSdkName("AppLovin");
    }

    public static JobScheduler forWorkManagerNamespace(JobScheduler scheduler) {
        // Returns a scheduler scoped to the WorkManager namespace string, so its jobs are kept
        // apart from other namespaces.
        return scheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static void registerAttributionSource(MeasurementManager manager,
                                                 Uri uri,
                                                 Executor executor,
                                                 OutcomeReceiver receiver) {
        // The input event argument of registerSource is passed as null.
        manager.registerSource(uri, null, executor, receiver);
    }

    // Intentionally left empty.
    public static void noOpSecondary() {
    }
}
