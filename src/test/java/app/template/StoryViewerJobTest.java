package app.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.filter.camera.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.face.model.ImageEditLauncher;
import app.face.model.MaterialTemplate;
import app.face.model.VideoClassify;
import app.home.Home;
import snow.ImageEditActivity;

/** A template category opened from the home: the story viewer pages through its templates. */
@RunWith(RobolectricTestRunner.class)
public class StoryViewerJobTest {

    @Test
    public void categoryOpensTheStoryViewerWithItsTemplates() throws Exception {
        FragmentActivity home = Home.open();
        VideoClassify classify = new VideoClassify();
        classify.videoTemplates = new ArrayList<>();
        for (int id = 1; id <= 3; id++) {
            classify.videoTemplates.add(new MaterialTemplate(null, null, id, null, null, 0, 0, 0, null, null, null, null,
                    0, 0, 0, 0, 0, 0, null, null, null, null, null, null, 0, 33554431 & ~4, null));
        }
        classify.videoTemplates.add(classify.videoTemplates.get(0)); // a repeat is shown once

        ImageEditLauncher.openEditorWithClassify(home, classify, 1, 0, "home");
        Intent started = shadowOf(home).getNextStartedActivity();
        ImageEditActivity viewer = Robolectric.buildActivity(ImageEditActivity.class, started).setup().get();
        Home.settle(200);

        ViewPager2 pager = viewer.storyFragment.getView().findViewById(R.id.story_viewpager2);
        assertSame(viewer.storyFragment.getAdapter(), pager.getAdapter());
        assertEquals(3, pager.getAdapter().getItemCount());
        assertSame(classify.videoTemplates.get(0), viewer.storyFragment.getAdapter().getItem(0));
    }
}
