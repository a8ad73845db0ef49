package app.p09;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.editor.filter.graph.params.LayerPair;

/**
 * A layer pair's log: each section reads its own stage, and each adjust row its own setting (the
 * neutral contrast and saturation are 1, the others 0).
 */
public class GlEditParamsTest {

    @Test
    public void describeLogsEachAdjustRowFromItsOwnSetting() {
        LayerPair pair = new LayerPair(null, null, 3, null);
        pair.getFirst().getAdjust().getContrast().setValue(0.25f);

        String both = pair.describe(true, true);
        assertTrue(both.startsWith("origin data:\nbegin\n"));
        assertTrue(both.contains("mask data:\nbegin\n"));
        assertTrue(both.contains(",adjust: brightness=[enable=false,value=0.25]\n"));
        assertTrue(both.contains(",          contrast=[enable=false,value=1.0]\n"));
        assertTrue(both.contains(",        saturation=[enable=false,value=1.0]\n"));
        assertTrue(both.contains(",blend=[enable=true,mode=Normal,intensity=1.0]\n"));
        assertEquals("", pair.describe(false, false));
    }
}
