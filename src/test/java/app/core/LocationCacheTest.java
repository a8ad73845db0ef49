package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util3.LocationCache;

/** The location cache refreshes at most every fifteen minutes, counted from its last refresh. */
@RunWith(RobolectricTestRunner.class)
public class LocationCacheTest {

    @Test
    public void callsWithinTheIntervalKeepTheLastRefreshTime() {
        Application app = RuntimeEnvironment.getApplication();
        LocationCache.instance = new LocationCache();
        long refreshed = System.currentTimeMillis() - 10 * 60 * 1000;
        LocationCache.instance.lastUpdate = refreshed;
        LocationCache.get(app);

        // Ten minutes after the last refresh nothing is collected again, so the next refresh is
        // still due five minutes on.
        assertEquals(refreshed, LocationCache.instance.lastUpdate);
    }
}
