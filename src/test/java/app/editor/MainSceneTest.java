package app.editor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.scene.main.MainScene;

/** The main art scene's effect pass is built with the scene's scale. */
@RunWith(RobolectricTestRunner.class)
public class MainSceneTest {

    @Test
    public void effectGetsTheSceneScale() {
        MainScene scene = new MainScene(RuntimeEnvironment.getApplication());

        assertEquals(1f, scene.effect.amount, 0f);
    }
}
