// Stand-in for kotlinx.coroutines.JobImpl (R8-renamed as e5.v0_2): the real job class.
package e5;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class v0_2 extends JobImpl {
    public v0_2(Job parent) {
        super(parent);
    }
}
