package app.deeplink

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures

class UriHandlerAction(
    private val owner: MeasurementManagerFutures.Api33Ext5JavaImpl,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs registerTrigger as a suspend block taking a CoroutineScope. scope is unused.
        owner.mMeasurementManager.registerTrigger(uri)
    }
}
