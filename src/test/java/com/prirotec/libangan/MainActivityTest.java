package com.prirotec.libangan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;
import testing.AppTest;

public class MainActivityTest extends AppTest {

    @Test
    public void startsWithSevenTabsAndTheFirstPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tabPlats);
        assertEquals(7, tabs.getChildCount());
        assertTrue(doc("users", "u_maria") != null);
    }
}
