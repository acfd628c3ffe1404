// Stand-in for a kotlinx.coroutines FlowCollector of table versions (R8-renamed as
// app.invalidation.VersionObserver): receives each value a state cell emits.
package app.invalidation

import kotlinx.coroutines.flow.FlowCollector

interface VersionObserver : FlowCollector<Any?>
