package app.deeplink

import kotlinx.coroutines.CoroutineScope

class InitialSyncAction(private val owner: DeepLinkHandler) : suspend (CoroutineScope) -> Any? {
    /**
     * Runs syncInitial as a suspend block and returns its result. scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = owner.router.syncInitial()
}
