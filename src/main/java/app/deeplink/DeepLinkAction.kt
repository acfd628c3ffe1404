package app.deeplink

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope
import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures

class DeepLinkAction(
    private val owner: MeasurementManagerFutures.Api33Ext5JavaImpl,
    private val uri: Uri,
    private val event: InputEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs registerSource as a suspend block taking a CoroutineScope. scope is unused.
        owner.mMeasurementManager.registerSource(uri, event)
    }
}
