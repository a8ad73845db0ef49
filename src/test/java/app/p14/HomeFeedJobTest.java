package app.p14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.filter.camera.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.HomeTabsFragment;
import app.feed.template.fragment2.RecordsFragment;
import snow.CameraLauncherActivity;

/**
 * The home tab's content as the first commit joins it: the home's pager makes its pages from tab names that are
 * hidden strings (all ""), so every page is the records page, which has no content of its own: an empty page.
 * Nothing reached from the start creates the template feed (see the notes).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest {

    @Test
    public void theHomeShowsAnEmptyPage() throws Exception {
        CameraLauncherActivity home = (CameraLauncherActivity) Home.open();
        HomeTabsFragment tabs = (HomeTabsFragment) home.mainFragment;
        ViewPager pager = tabs.getView().findViewById(R.id.main_view_pager);

        assertEquals(2, pager.getAdapter().getCount());
        Fragment page = tabs.pagerAdapter.getCached("");
        assertTrue(page instanceof RecordsFragment);
        assertTrue(page.isAdded());
        assertNull(page.getView());
    }
}
