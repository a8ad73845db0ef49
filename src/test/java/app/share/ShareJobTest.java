package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import app.share.dialog.ShareDialog;
import app.share.model2.ShareTarget;
import app.share.wx.WxShare;
import app.share2.ShareParams;
import kotlin.Unit;
import snow.StartDriver;

/**
 * Sharing a saved photo from the app's ShareDialog: "more" hands it to the system share sheet as a content uri; a
 * WeChat target is refused with a toast, and the WeChat OpenSDK reports that WeChat is not installed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.mm.opensdk") // the OpenSDK's old classes get stack map frames when instrumented
public class ShareJobTest {

    @Test
    public void savedPhotoGoesToTheShareSheetAndWeChatIsNotInstalled() throws Exception {
        StartDriver.agreedStart();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File photo = new File(host.getFilesDir(), "work.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShareDialog dialog = new ShareDialog(null, photo.getPath(), "https://example.org/w/1", "my work", null, "desc");
        dialog.showIn(host);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());

        dialog.onMoreClicked();
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = (Uri) sent.getExtras().get(sent.getExtras().keySet().iterator().next());
        assertEquals("content", uri.getScheme());
        assertTrue(uri.getPath().endsWith("work.jpg"));

        ShareTarget weChat = new ShareTarget();
        dialog.onTargetClicked(weChat);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowToast.getTextOfLatestToast());

        AtomicBoolean notInstalled = new AtomicBoolean();
        WxShare.Companion.getInstance().shareWithCallback(host, ShareParams.create(false, "https://example.org/w/1", bitmap, "my work", "desc"), () -> {
            notInstalled.set(true);
            return Unit.INSTANCE;
        });
        assertTrue(notInstalled.get());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFullSizePhotoGetsAThumbnailWeChatAccepts() {
        int[] pixels = new int[1080 * 1920];
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
        }
        Bitmap photo = Bitmap.createBitmap(pixels, 1080, 1920, Bitmap.Config.ARGB_8888);
        WXMediaMessage msg = WxShare.Companion.getInstance().createMessage(new SendMessageToWX.Req(),
                ShareParams.create(false, "https://example.org/w/1", photo, "my work", "desc").getBundle());
        assertNotNull(msg);
        assertTrue(msg.thumbData.length <= WXMediaMessage.THUMB_LENGTH_LIMIT);
    }

}
