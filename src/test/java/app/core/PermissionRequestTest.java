package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.permission.common.PermissionResultListener;
import app.permission.core.core.fragment.PermissionFragment;
import app.permission.policy.PermissionPolicy;
import app.permission.policy.PermissionRequestKt;
import app.permission.policy.PermissionRequester;
import app.permission.request2.PermissionCallback;
import app.permission.request2.PermissionHelper;

/**
 * Asking for a permission the way the app's screens do (request2.PermissionHelper from a
 * PermissionFragment): granted at once when held, else the system is asked and the answer, granted
 * or refused, reaches the screen's callback. The Android 13 policy's checks ride along.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionRequestTest {

    static final class Answers implements PermissionCallback {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onGranted() {
            calls.add("granted");
        }

        @Override
        public void onDenied() {
            calls.add("denied");
        }
    }

    private static PermissionFragment host(FragmentActivity activity) {
        PermissionFragment fragment = new PermissionFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "perm").commitNow();
        return fragment;
    }

    @Test
    public void askGrantAndRefuse() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionFragment fragment = host(activity);
        String[] camera = {Manifest.permission.CAMERA};

        // Not held: the system is asked, and its answer goes to the callback.
        Answers refused = new Answers();
        PermissionHelper.getInstance().requestPermissions(fragment, camera, refused);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(camera), Arrays.asList(asked.requestedPermissions));
        assertTrue(refused.calls.isEmpty());
        fragment.onRequestPermissionsResult(asked.requestCode, camera, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Arrays.asList("denied"), refused.calls);

        FragmentActivity second = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionFragment secondFragment = host(second);
        Answers granted = new Answers();
        PermissionHelper.getInstance().requestPermissions(secondFragment, camera, granted);
        asked = shadowOf(second).getLastRequestedPermission();
        secondFragment.onRequestPermissionsResult(asked.requestCode, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Arrays.asList("granted"), granted.calls);

        // Held: granted at once, nothing asked.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Answers held = new Answers();
        PermissionHelper.getInstance().requestPermissions(fragment, camera, held);
        assertEquals(Arrays.asList("granted"), held.calls);
        assertTrue(PermissionHelper.checkPermissions(activity, camera));
        assertFalse(PermissionHelper.checkPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}));
    }

    @Test
    public void anEmptyOrPartlyRefusedAnswerIsARefusal() {
        Answers answers = new Answers();
        PermissionHelper.getInstance().onRequestPermissionsResult(new int[0], answers);
        PermissionHelper.getInstance().onRequestPermissionsResult(
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}, answers);
        assertEquals(Arrays.asList("denied", "denied"), answers.calls);
    }

    @Test
    public void android13PolicyNeedsBothBodySensorPermissions() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionPolicy policy = new PermissionPolicy();
        shadowOf(activity.getApplication()).grantPermissions("android.permission.BODY_SENSORS_BACKGROUND");
        assertFalse(policy.hasPermission(activity, "android.permission.BODY_SENSORS_BACKGROUND"));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.BODY_SENSORS);
        assertTrue(policy.hasPermission(activity, "android.permission.BODY_SENSORS_BACKGROUND"));
        assertFalse(policy.hasPermission(activity, Manifest.permission.POST_NOTIFICATIONS));
    }

    @Test
    public void policyRequestReportsTheRefusedPermissions() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<String> seen = new ArrayList<>();
        PermissionRequester requester = new PermissionRequester() {
            @Override
            public void requestPermissions(android.app.Activity context, List<String> permissions, PermissionResultListener callback) {
                PermissionRequestKt.requestPermissionsDefault(this, context, permissions, callback);
            }

            @Override
            public void onGranted(android.app.Activity context, List<String> permissions, List<String> grantedPermissions, boolean never, PermissionResultListener callback) {
                PermissionRequestKt.onGranted(this, context, permissions, grantedPermissions, never, callback);
            }

            @Override
            public void onDenied(android.app.Activity context, List<String> permissions, List<String> deniedPermissions, boolean never, PermissionResultListener callback) {
                PermissionRequestKt.onDenied(this, context, permissions, deniedPermissions, never, callback);
            }
        };
        requester.requestPermissions(activity, Arrays.asList(Manifest.permission.CAMERA), new PermissionResultListener() {
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                seen.add("denied " + permissions);
            }

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                seen.add("granted " + permissions);
            }
        });
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Arrays.asList("denied [" + Manifest.permission.CAMERA + "]"), seen);
    }
}
