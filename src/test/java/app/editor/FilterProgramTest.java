package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.filter.transform.Orientation;
import app.filter.transform.Point2;
import app.gl.render.RenderTarget2;
import app.gl.render.ShaderProgram;
import app.gl.render.Texture;
import app.gpu.filter.effect.ContrastFilter;
import app.gpu.filter.effect.ToneCurveFilter;
import app.gpu.filter.effect.ToneCurveFilter2;

/**
 * Adjust (contrast, curves): the slider's value set on the filter reaches its shader program (a
 * uniform, or the curve lookup texture), and the filter draws into a render target up to the GL draw
 * call (Robolectric's GL draws nothing).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterProgramTest {

    @Test
    public void contrastAndCurveValuesReachTheirPrograms() {
        Texture photo = new Texture(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888), Orientation.UP);
        // Robolectric's GL reports a renderbuffer size of 0, so only an empty target can be allocated.
        RenderTarget2 target = new RenderTarget2(0, 0);

        ContrastFilter contrast = new ContrastFilter(1.0f);
        ShaderProgram program = (ShaderProgram) contrast.getProgram();
        assertTrue(program.getProgram().isLinked());
        contrast.setContrast(1.4f);
        assertEquals(1.4f, program.getAttributes().get("filter_contrast").getValue());
        contrast.filter(photo.getTextureId(), target, true);

        Point2[] line = {new Point2(0f, 0f), new Point2(128f, 128f), new Point2(255f, 255f)};
        ToneCurveFilter curves = new ToneCurveFilter(line, line, line);
        curves.setRedPoints(new Point2[]{new Point2(0f, 0f), new Point2(128f, 200f), new Point2(255f, 255f)});
        Bitmap lookup = ((ToneCurveFilter2) curves.getProgram()).toneCurveBitmap;
        assertEquals(256, lookup.getWidth());
        assertEquals(200, Color.red(lookup.getPixel(128, 0)));
        assertEquals(128, Color.green(lookup.getPixel(128, 0)));
        assertNotNull(((ToneCurveFilter2) curves.getProgram()).getSecondaryTexture());
        curves.filter(photo.getTextureId(), target, true);
    }
}
