package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class NetworkStateTest {
    @Test
    public void statesWithSameFlagsAreEqual() {
        NetworkState state = new NetworkState(true, true, false, true);
        assertEquals(new NetworkState(true, true, false, true), state);
        assertEquals(new NetworkState(true, true, false, true).hashCode(), state.hashCode());
        assertNotEquals(new NetworkState(true, false, false, true), state);
        assertEquals("NetworkState(isConnected=true, isValidated=true, isMetered=false, isNotRoaming=true)", state.toString());
    }
}
