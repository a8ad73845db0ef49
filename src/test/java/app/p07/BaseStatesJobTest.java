package app.p07;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import app.ui.lazy.DefaultMarker;
import app.ui.lazy.TabPageFragment;
import app.ui.pager.adapter.PageListener;
import snow.ExceptionLayout;
import snow.ExceptionLayout.LayoutState;
import snow.StartDriver;

/**
 * The base screens' load states (TabPageFragment over its paged grid): first shown it loads (progress), an empty answer
 * shows the empty page, a tap on the error page asks for the page again, and loaded items hide the state view.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseStatesJobTest {

    @Test
    public void tabPageShowsLoadingEmptyErrorAndContent() throws Exception {
        StartDriver.agreedStart();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabPageFragment page = DefaultMarker.newInstance(4, "tab", 4);
        PageListener pages = new PageListener();
        page.setPageAdapter(pages);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ExceptionLayout state = (ExceptionLayout) page.findViewCached(R.id.resource_exception_layout);

        assertEquals(LayoutState.LOADING, state.getLayoutState()); // first shown: the first page is asked for
        assertEquals(View.VISIBLE, state.progressBar.getVisibility());
        assertEquals(1, pages.page);

        pages.onPagesLoaded(Collections.emptyList(), false);
        assertEquals(LayoutState.EMPTY, state.getLayoutState());
        assertEquals(View.VISIBLE, state.getVisibility());
        assertEquals(View.GONE, state.progressBar.getVisibility());

        page.updateLayoutState(LayoutState.ERROR);
        state.performClick(); // a tap on the error page loads again
        assertEquals(LayoutState.LOADING, state.getLayoutState());
        assertEquals(2, pages.page);

        pages.onPagesLoaded(Arrays.asList("a.jpg", "b.jpg"), false);
        assertEquals(LayoutState.CONTENT, state.getLayoutState());
        assertEquals(View.GONE, state.getVisibility());
        assertEquals(2, pages.getItemCount());
    }
}
