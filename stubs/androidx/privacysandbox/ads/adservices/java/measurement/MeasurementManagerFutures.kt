// Stand-in for androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures
// (Privacy Sandbox ads): only its Java implementation, Api33Ext5JavaImpl, which holds the
// measurement manager whose suspend calls DeepLinkAction, UriHandlerAction and InitialSyncAction run.
package androidx.privacysandbox.ads.adservices.java.measurement

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

abstract class MeasurementManagerFutures {
    class Api33Ext5JavaImpl(@JvmField val mMeasurementManager: MeasurementManager) : MeasurementManagerFutures()
}
