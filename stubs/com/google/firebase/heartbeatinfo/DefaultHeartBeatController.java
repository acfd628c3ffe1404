// Stand-in for firebase-common's com.google.firebase.heartbeatinfo.DefaultHeartBeatController: built by
// CallbackAdapter's component factory; storageProvider = where its HeartBeatInfoStorage comes from.
package com.google.firebase.heartbeatinfo;

import android.content.Context;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;
import java.util.Set;
import java.util.concurrent.Executor;

public class DefaultHeartBeatController {
    public final Provider<HeartBeatInfoStorage> storageProvider;

    public DefaultHeartBeatController(Provider<HeartBeatInfoStorage> storageProvider) {
        this.storageProvider = storageProvider;
    }

    public DefaultHeartBeatController(Context context, String persistenceKey, Set<HeartBeatConsumer> consumers,
            Provider<UserAgentPublisher> userAgentProvider, Executor backgroundExecutor) {
        // Ignores its arguments and gives null storage; firebase-common builds storage from the
        // context and key.
        this(() -> null);
    }
}
