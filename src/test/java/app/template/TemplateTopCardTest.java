package app.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.LinearLayout;

import com.bramerel.edit.free.template.TemplateTopCardLayout;
import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ads.banner.CardPairView;
import app.home.banner.holder.Banner2;

/** The home's top template cards: one card row per pair of templates, a lone last one left out. */
@RunWith(RobolectricTestRunner.class)
public class TemplateTopCardTest {

    @Test
    public void templatesAreLaidOutInPairs() {
        Context context = RuntimeEnvironment.getApplication();
        TemplateTopCardLayout layout = new TemplateTopCardLayout(context, null);
        List<Banner2> templates = new ArrayList<>();
        for (int i = 0; i < 5; i++) templates.add(new Banner2());

        layout.setData(context, templates);

        LinearLayout rows = layout.findViewById(R.id.ll_top_card_layout);
        assertEquals(2, rows.getChildCount());
        CardPairView second = (CardPairView) rows.getChildAt(1);
        assertSame(templates.get(2), second.getFirstCardBean());
        assertSame(templates.get(3), second.getSecondCardBean());
    }
}
