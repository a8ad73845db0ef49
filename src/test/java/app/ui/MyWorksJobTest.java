package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import app.ui.pager.registry.factory.FragmentFactory;
import app.ui.pager.registry.factory.RecordListFragment;
import app.ui.pager.registry.feature.ui.record.RecordAdapter;
import snow.ExceptionLayout;
import snow.ExceptionLayout.LayoutState;
import snow.StartDriver;

/**
 * My works (RecordListFragment with its RecordAdapter): the works saved under the base path are listed, one deleted
 * leaves the others; the page's state view shows empty, loaded and error states, and a tap on the error reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWorksJobTest {

    @Test
    public void savedWorksAreListedAndOneDeleted() throws Exception {
        StartDriver.agreedStart();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File works = new File(host.getFilesDir(), "works");
        assertTrue(works.mkdirs());
        for (String name : new String[] {"a.jpg", "b.jpg", "c.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(works, name))) {
                out.write(new byte[] {1, 2, 3});
            }
        }
        RecordListFragment page = FragmentFactory.create(0, "works", 3);
        RecordAdapter adapter = new RecordAdapter();
        page.attachAdapter(true, adapter);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ExceptionLayout state = (ExceptionLayout) page.findView(R.id.resource_exception_layout);
        assertSame(adapter, ((RecyclerView) page.findView(R.id.recyclerView)).getAdapter());

        page.refreshPage(); // the page's own base path is a hidden string: nothing there
        assertEquals(LayoutState.EMPTY, state.getLayoutState());
        assertEquals(View.VISIBLE, state.getVisibility());

        adapter.setBasePath(works.getPath());
        page.refreshPage();
        assertEquals(3, adapter.getItemCount());
        assertEquals(LayoutState.DONE, state.getLayoutState());
        assertEquals(View.GONE, state.getVisibility());

        assertTrue(new File(works, "b.jpg").delete());
        state.setLayoutState(LayoutState.ERROR);
        state.performClick(); // reload from the error page
        assertEquals(2, adapter.getItemCount());
        assertEquals(LayoutState.DONE, state.getLayoutState());
    }
}
