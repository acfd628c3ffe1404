// Stand-in for kotlinx.coroutines.channels.BufferOverflow (R8 name channels.OverflowPolicy): holds the real value.
package channels;

import kotlinx.coroutines.channels.BufferOverflow;

public final class OverflowPolicy {
    public static final BufferOverflow SUSPEND = BufferOverflow.SUSPEND;

    private OverflowPolicy() {
    }
}
