package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.cache.db2.CacheRecord;
import app.login.core.LoginListener;
import app.wechat.WechatLogin;
import cn.sybetro.account.login.ThirdLoginActivity;

/**
 * WeChat sign-in from the third-party sign-in page: the terms must be agreed first; with no WeChat app
 * on the device the page stops at its install check. WechatLogin sends its OpenSDK request and waits for
 * WeChat's answer; an answer without a code fails the sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.mm.opensdk") // its classes get stack map frames from the instrumenting
public class WechatLoginTest {

    @Test
    public void wechatLoginNeedsTheTermsAndWechatsCode() {
        ThirdLoginActivity page = Robolectric.buildActivity(ThirdLoginActivity.class).setup().get();
        page.findViewById(R.id.wechat_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.please_agree_tip), ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.agree_tv).performClick();
        page.findViewById(R.id.wechat_login).performClick();
        assertNull(page.wechatLogin); // no WeChat app here

        int[] failure = {0};
        WechatLogin login = new WechatLogin(page);
        login.login(new LoginListener() {
            @Override public void onLoginFailed(int code, String desc) { failure[0] = code; }
            @Override public void onLoginSuccess(CacheRecord cacheRecord) { }
            @Override public void onPrePrepare(int preType) { }
            @Override public void onPreLogin(int preType) { }
            @Override public void onPrepareFinish() { }
        });
        page.sendBroadcast(new Intent("").setPackage(page.getPackageName())); // WeChat's answer, without a code
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-100, failure[0]);
        login.release();
    }
}
