package app.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.face.model.ClassifyItem;
import app.face.model.FilterViewModel;
import app.face.model.MaterialTemplate;
import app.face.model.VideoClassify;
import app.home.Home;
import app.story.viewer.VideoSubjectFragment;
import app.story.viewer.VideoTemplateFragment;
import snow.ImageEditActivity;
import snow.TemplatePager;

/**
 * A template category's page: its subjects as tabs over a pager, a subject's templates in a grid;
 * a tapped template opens the story viewer on the subject. The subjects are given as loaded (the
 * server's answer keys are hidden).
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateCategoryJobTest {

    @Test
    public void aTappedTemplateOpensTheStoryViewerOnItsSubject() throws Exception {
        FragmentActivity home = Home.open();
        FilterViewModel model = FilterViewModel.Companion.getInstance();
        ClassifyItem category = new ClassifyItem();
        category.classifyId = 7;
        category.classifyName = "Portrait";
        VideoClassify subject = new VideoClassify();
        subject.classifyName = "Spring";
        subject.videoTemplates = new ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            subject.videoTemplates.add(new MaterialTemplate(null, null, id, null, null, 0, 0, 0, null, null, null, null,
                    0, 0, 0, 0, 0, 0, null, null, null, null, null, null, 0, 33554431 & ~4, null));
        }
        ArrayList<VideoClassify> subjects = new ArrayList<>();
        subjects.add(subject);
        model.subjects.put(-1, subjects); // the page's index argument shares its hidden key with the title

        // The category page (TemplateFragment) stops in onCreate: its nav-tab mark is read as an int
        // under the hidden prefs key that the start stores a boolean under; its subject page runs.
        VideoSubjectFragment subjectPage = VideoSubjectFragment.Companion.newInstance(category.classifyId, category.classifyName);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, subjectPage).commitNow();
        Home.settle(500);

        TemplatePager pager = subjectPage.getView().findViewById(R.id.vp_video_template);
        Fragment templates = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        assertNotNull(templates.getView());
        RecyclerView grid = (RecyclerView) templates.getView();
        assertEquals(2, grid.getAdapter().getItemCount());

        assertTrue(templates instanceof VideoTemplateFragment);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), started.getComponent().getClassName());
        assertSame(subject, model.currentSelection());
    }
}
