package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Hashtable;

import app.render.effect.shader.ActionSheetFragment;

/**
 * Effect programs: the table builds every effect and blend program once and indexes each linked
 * one by its status name; destroy empties it and a later init builds it again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlEffectTableTest {

    @Test
    public void initIndexesTheProgramsByStatusAndDestroyEmptiesIt() {
        ActionSheetFragment table = new ActionSheetFragment();
        table.init();
        Hashtable<String, Integer> handles = table.getEffectHandles();
        for (String status : new String[]{"Hue", "LUT", "Temperature", "Saturation",
                "ColorBlend", "ColorBurnBlend", "PinLightBlend", "SaturationBlend", "LinearLightBlend",
                "NormalBlend", "DarkenBlend", "OverlayBlend"}) {
            assertTrue(status + " registered", handles.containsKey(status));
            assertTrue(status + " linked", handles.get(status) > 0);
        }
        int built = table.effects.size();
        table.init();
        assertEquals(built, table.effects.size());

        table.destroy();
        assertTrue(handles.isEmpty());
        assertTrue(table.effects.isEmpty());
        table.init();
        assertEquals(built, table.effects.size());
    }
}
