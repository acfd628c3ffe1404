package app.deeplink

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

class DeepLinkAction(
    private val owner: DeepLinkHandler,
    private val uri: Uri,
    private val event: InputEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs handleInputEvent as a suspend block taking a CoroutineScope. scope is unused.
        owner.router.handleInputEvent(uri, event)
    }
}
