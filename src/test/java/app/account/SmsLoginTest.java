package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.os.Bundle;
import android.view.View;

import com.filter.camera.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.login.PhoneLoginFlow;
import cn.sybetro.account.login.PhoneLoginActivity;
import snow.LoginActivity;

/**
 * SMS sign-in, opened as the profile opens it (PhoneLoginActivity shows the sign-in page and tells its caller the
 * state when the page closes). The sign-in page stops in onCreate at a hidden colour. Past it, the get-code
 * button refuses an empty or short number, and an 11-digit one too: its first digit is compared with a hidden
 * string. The code request itself (the phone flow, type 8) puts the number and its second value under the same
 * hidden key, so the flow finds no number and sends no request.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    @Test
    public void phoneSignInStopsAtHiddenStrings() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] told = {false};
        PhoneLoginActivity.startActivity(host, false, loggedIn -> told[0] = !loggedIn);
        ActivityController<PhoneLoginActivity> phone =
                Robolectric.buildActivity(PhoneLoginActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        Intent opened = shadowOf(phone.get()).getNextStartedActivity();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, opened);
        try {
            controller.setup();
            fail();
        } catch (StringIndexOutOfBoundsException hiddenColour) {
            // Color.parseColor of a hidden colour, the last step of onCreate: the views are bound by then
        }

        LoginActivity page = controller.get();
        View getCode = page.findViewById(R.id.get_code);
        getCode.performClick();
        assertEquals(1, ShadowToast.shownToastCount()); // terms not agreed
        page.findViewById(R.id.iv_agree).performClick();
        getCode.performClick();
        assertEquals(1, ShadowToast.shownToastCount()); // empty number: nothing
        page.phoneInput.setText("1381234");
        getCode.performClick();
        assertEquals(2, ShadowToast.shownToastCount()); // short number refused
        page.phoneInput.setText("13812345678");
        assertTrue(getCode.isEnabled());
        getCode.performClick();
        assertEquals(3, ShadowToast.shownToastCount()); // first digit against a hidden string
        assertNull(page.authFlow);

        page.requestLogin("13812345678");
        assertTrue(page.authFlow instanceof PhoneLoginFlow);
        Bundle sent = ((PhoneLoginFlow) page.authFlow).savedState;
        assertEquals(1, sent.size()); // the number overwritten under the one hidden key
        assertEquals("", sent.getString(""));
        assertFalse(page.isRequestingCode); // no request made: the flow still ends its preparation

        shadowOf(phone.get()).receiveResult(opened, Activity.RESULT_CANCELED, null);
        assertTrue(phone.get().isFinishing());
        phone.destroy();
        assertTrue(told[0]); // the caller hears: not signed in
    }
}
