package app.p06;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.tinker.lib.tinker.TinkerInstaller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.cache.loader.base.BroadcastManager;
import app.sdk.device.AppFacade;
import patchupdate.FlatBufferHelper;
import standin.patch.PatchServerStandIn;

/**
 * The hot patch check (FlatBufferHelper, the patch updater): the "tinker.prop" configuration gives the patch's url
 * and md5; the patch is downloaded from the patch server (a stand-in), its md5 checked, and the next check hands
 * it to Tinker (a stand-in that loads nothing).
 */
@RunWith(RobolectricTestRunner.class)
public class HotPatchJobTest {

    @Test
    public void configuredPatchIsDownloadedCheckedAndHandedToTinker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("assets/package_meta.txt"));
            zip.write("NEW_TINKER_ID=patch-2\n".getBytes());
        }
        byte[] patch = bytes.toByteArray();
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(patch)));

        PatchServerStandIn server = new PatchServerStandIn();
        try {
            server.put("/patch-2.apk", patch);
            Map<String, String> config = new HashMap<>();
            config.put("tinker.prop..url", server.url("/patch-2.apk")); // the app has no TINKER_ID: its group is ""
            config.put("tinker.prop..md5", md5);
            BroadcastManager.INSTANCE.put(config);

            TinkerInstaller.lastPatch = null;
            FlatBufferHelper.SingletonHolder.INSTANCE.checkPatch();
            for (int i = 0; i < 100 && TinkerInstaller.lastPatch == null; i++) {
                Thread.sleep(100);
            }
        } finally {
            server.stop();
        }
        File installed = new File(TinkerInstaller.lastPatch);
        assertEquals(new File(app.getFilesDir(), "tpf"), installed.getParentFile());
        assertTrue(installed.length() == patch.length);
    }
}
