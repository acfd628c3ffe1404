/*
 * Checks that NetworkState compares by its four flags. Equal flags give equal states and a fixed
 * hash code, and a single differing flag breaks equality. toString names each flag with its value,
 * in constructor order.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class NetworkStateTest {
    @Test
    public void equalFlagsMakeEqualStates() {
        NetworkState offline = new NetworkState(false, false, false, false);
        assertEquals(offline, new NetworkState(false, false, false, false));
        assertEquals(38079808, offline.hashCode());
        assertNotEquals(offline, new NetworkState(false, false, false, true));
        assertEquals("NetworkState(isConnected=true, isValidated=true, isMetered=false, isNotRoaming=true)",
                new NetworkState(true, true, false, true).toString());
    }
}
