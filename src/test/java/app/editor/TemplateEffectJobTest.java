package app.editor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import app.cache5.ProfitState;
import app.core.base.common.result.ResultRepository;
import app.equity.model.EquityData;
import app.equity.model.EquityTimes;
import app.face.model.FilterViewModel;
import app.face.model.MaterialTemplate;
import app.face.model.VideoClassify;
import snow.ImageEditActivity;
import snow.StartDriver;
import standin.edit.EditServerStandIn;

/**
 * Template effect: in the editor, with the template chosen and the effect paid for (the test's own equity),
 * the photo goes to the edit server (its stand-in on loopback), the result is polled for and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateEffectJobTest {

    @Test
    public void photoIsSentAndTheResultShown() throws Exception {
        EditServerStandIn server = new EditServerStandIn();
        System.setProperty(ResultRepository.SERVER_SETTING, server.url());
        FilterViewModel model = FilterViewModel.Companion.getInstance();
        try {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            MaterialTemplate template = new MaterialTemplate();
            VideoClassify classify = new VideoClassify();
            classify.videoTemplates = new ArrayList<>();
            classify.videoTemplates.add(template);
            model.setClassify(classify);
            model.select(template);
            model.track(photo.getPath());

            StartDriver.agreedStart();
            ImageEditActivity editor = Robolectric.buildActivity(ImageEditActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ImageEditActivity.class)).setup().get();
            EquityData paid = new EquityData();
            paid.setFrequencyBasedEquity(new EquityTimes("1", "effect", 1, "1"));
            ProfitState state = new ProfitState();
            state.setEquityData(paid, false);
            int before = ShadowDialog.getShownDialogs().size();
            editor.onResult(state);

            // The wait dialog, then (after the submit and a poll a second later) the result's image dialog.
            Dialog shown = null;
            for (int i = 0; i < 300 && shown == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                Dialog last = ShadowDialog.getLatestDialog();
                if (ShadowDialog.getShownDialogs().size() > before + 1
                        && ((ViewGroup) last.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView) {
                    shown = last;
                }
            }
            assertNotNull(shown);
            assertTrue(shown.isShowing());
        } finally {
            model.setClassify(null);
            model.track("");
            System.clearProperty(ResultRepository.SERVER_SETTING);
            server.stop();
        }
    }
}
