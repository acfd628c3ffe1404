package app.deeplink

import kotlinx.coroutines.CoroutineScope
import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures

class InitialSyncAction(private val owner: MeasurementManagerFutures.Api33Ext5JavaImpl) : suspend (CoroutineScope) -> Any? {
    /**
     * Runs getMeasurementApiStatus as a suspend block and returns its result. scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = owner.mMeasurementManager.getMeasurementApiStatus()
}
