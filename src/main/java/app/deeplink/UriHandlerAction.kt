package app.deeplink

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class UriHandlerAction(
    private val owner: DeepLinkHandler,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs handleUri as a suspend block taking a CoroutineScope. scope is unused.
        owner.router.handleUri(uri)
    }
}
