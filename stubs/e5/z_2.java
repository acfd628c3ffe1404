// Stand-in for kotlinx.coroutines.CoroutineScope (R8-renamed as e5.z_2).
package e5;

import kotlinx.coroutines.CoroutineScope;

public interface z_2 extends CoroutineScope {
}
