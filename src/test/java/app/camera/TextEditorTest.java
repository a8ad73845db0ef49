package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;

import com.abc.camera.text.TextEditorActivity;
import com.abc.camera.text.widget.BackgroundedEditText;
import com.bxxjandroid.cameraaccts.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import app.base.common.app.TextEditorDraft;
import app.device.info.RapidClickGuard;
import snow.StartDriver;

/** Text: the text editor opened by its launcher, a text typed, coloured on a background block and saved; an empty text is not saved. */
@RunWith(RobolectricTestRunner.class)
public class TextEditorTest {

    /** The editor asks for its input method under a hidden service name ("" at run time): the test's context answers it there. */
    static TextEditorActivity open(Activity home) {
        TextEditorActivity.LAUNCHER.start(home, "editor", 1001, null);
        Intent started = shadowOf(home).getNextStartedActivity();
        ActivityController<TextEditorActivity> controller = Robolectric.buildActivity(TextEditorActivity.class, started);
        TextEditorActivity editor = controller.get();
        ShadowContextImpl context = Shadow.extract(editor.getBaseContext());
        context.setSystemService("", editor.getSystemService(InputMethodManager.class));
        return controller.setup().get();
    }

    @Test
    public void typedTextIsSavedAndEmptyTextIsNot() throws Exception {
        RapidClickGuard.lastClickTime = -1; // the guard's last click may stand from an earlier test's clock
        Activity home = StartDriver.agreedStart();
        TextEditorActivity editor = open(home);
        BackgroundedEditText text = editor.findViewById(R.id.edit_text);
        text.setText("Hello");
        editor.onColorSelected(Color.RED);
        ((CheckBox) editor.findViewById(R.id.color_type)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // past the app's 3 s guard against rapid taps
        editor.findViewById(R.id.img_save).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals("Hello", TextEditorDraft.INSTANCE.data.getText());
        assertEquals(Color.RED, TextEditorDraft.INSTANCE.data.getColor());
        assertTrue(TextEditorDraft.INSTANCE.data.isBackgroundVisible());

        TextEditorDraft.INSTANCE.data = null;
        TextEditorActivity empty = open(home);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        empty.findViewById(R.id.img_save).performClick();
        assertTrue(empty.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(empty).getResultCode());
        assertNull(TextEditorDraft.INSTANCE.data);
    }

    @Test
    public void newTextTypedBeforeARotationIsSaved() throws Exception {
        RapidClickGuard.lastClickTime = -1;
        Activity home = StartDriver.agreedStart();
        TextEditorActivity editor = open(home);
        ((BackgroundedEditText) editor.findViewById(R.id.edit_text)).setText("Hello");
        Bundle state = new Bundle();
        editor.onSaveInstanceState(state);
        // the rotated editor: a new one from the same intent, given the saved state
        ActivityController<TextEditorActivity> controller = Robolectric.buildActivity(TextEditorActivity.class, editor.getIntent());
        ShadowContextImpl context = Shadow.extract(controller.get().getBaseContext());
        context.setSystemService("", controller.get().getSystemService(InputMethodManager.class));
        TextEditorActivity rotated = controller.setup(state).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        rotated.findViewById(R.id.img_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(rotated).getResultCode());
        assertEquals("Hello", TextEditorDraft.INSTANCE.data.getText());
    }
}
