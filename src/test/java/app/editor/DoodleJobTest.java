package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import app.browser.nav.BitmapCache;
import app.camera.focus.StateSnapshot;
import app.canvas.layer.PathData;
import app.drawing.layer.StrokeLayer;

/** Doodle: a stroke drawn on the layer's live frame, undone, then drawn again, baked into the photo and saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoodleJobTest {

    @Test
    public void strokeDrawnUndoneAndSaved() {
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        StateSnapshot state = new StateSnapshot();
        StrokeLayer layer = new StrokeLayer(state, photo);
        PathData stroke = new PathData(20, 1, new Matrix());
        stroke.path.moveTo(10, 50);
        stroke.path.lineTo(90, 50);

        layer.allocateBuffers();
        layer.setStrokes(Collections.emptyList(), stroke);
        assertTrue(Color.alpha(layer.render(layer.pendingStroke, layer.strokes).getPixel(50, 50)) > 0);

        layer.setStrokes(Collections.emptyList(), null); // undo
        assertEquals(0, Color.alpha(layer.render(layer.pendingStroke, layer.strokes).getPixel(50, 50)));

        layer.setStrokes(Collections.singletonList(stroke), null);
        assertTrue(layer.commit(false));
        assertEquals(0, Color.alpha(layer.getBitmap().getPixel(50, 50)));
        assertEquals(Color.RED, layer.getBitmap().getPixel(50, 5));

        layer.saveToCache();
        assertTrue(BitmapCache.getInstance().contains(state.id));
    }

    @Test
    public void secondStrokeAfterNewBuffersStillErases() {
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        StrokeLayer layer = new StrokeLayer(new StateSnapshot(), photo);
        PathData first = new PathData(20, 1, new Matrix());
        first.path.moveTo(10, 50);
        first.path.lineTo(90, 50);
        layer.allocateBuffers();
        layer.setStrokes(Collections.singletonList(first), null);
        assertTrue(layer.commit(false));

        // the next stroke starts on fresh buffers, then is baked in as well
        PathData second = new PathData(20, 1, new Matrix());
        second.path.moveTo(10, 20);
        second.path.lineTo(90, 20);
        layer.allocateBuffers();
        layer.setStrokes(Collections.singletonList(second), null);
        assertTrue(layer.commit(false));
        assertEquals(0, Color.alpha(layer.getBitmap().getPixel(50, 20)));
        assertEquals(Color.BLUE, layer.getBitmap().getPixel(50, 80));
    }
}
