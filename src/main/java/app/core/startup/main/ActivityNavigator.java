package app.core.startup.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bramerel.edit.free.edit.SnapEditActivity;

import snow.CameraLauncherActivity;
import snow.LaunchActivity;
import snow.PhotoImportActivity;

import app.common.base.util.StringDecoder;
import lang.AdPlatform;
import app.ads.util.StringKeys;
import app.feed.template.fragment2.RecordsFragment;

import album.state.AlbumWorkState;

import kotlin.text.StringsKt;

/**
 * Navigation helper for opening the camera and launching the photo editor.
 */
public final class ActivityNavigator {

    public static final ActivityNavigator INSTANCE = new ActivityNavigator();

    /** The app's launcher activity (the MAIN/LAUNCHER entry of the manifest). */
    public final Class<?> getLauncherClass() {
        return LaunchActivity.class;
    }

    /** Opens the camera activity. */
    public final void launchCamera(Activity activity, boolean fromDiy, String fromPage) {
        Intent intent = new Intent(activity, CameraLauncherActivity.class);
        if (fromDiy) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        intent.putExtra(StringDecoder.decode(""), fromPage);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        activity.startActivity(intent);
    }

    /** Returns whether the camera status is ready. */
    public final boolean isCameraReady(Context context) {
        return AlbumWorkState.INSTANCE.status(context)
            == AlbumWorkState.Companion.READY;
    }

    /**
     * Launches the camera. When the url passes both checks the import activity
     * is started together with it; otherwise the url is passed on to
     * {@link AdPlatform}.
     */
    public final void startCameraWithRedirect(Activity activity,
                                              boolean fromDiy,
                                              String url,
                                              String fromPage,
                                              String btn) {
        Intent cameraIntent = new Intent(activity, CameraLauncherActivity.class);
        cameraIntent.setFlags(fromDiy
            ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
            : Intent.FLAG_ACTIVITY_CLEAR_TOP);
        cameraIntent.putExtra(StringDecoder.decode(""), url);
        cameraIntent.putExtra(StringDecoder.decode(""), btn);
        cameraIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));

        if (StringsKt.startsWith(url, StringDecoder.decode(""), false)
            && StringsKt.contains(url, StringDecoder.decode(""), false)) {
            Intent importIntent = new Intent(activity, PhotoImportActivity.class);
            importIntent.putExtra(StringDecoder.decode(""), StringKeys.getKey(""));
            importIntent.putExtra(StringDecoder.decode(""), true);
            importIntent.putExtra(StringDecoder.decode(""), StringKeys.getTag(""));
            activity.startActivities(new Intent[]{cameraIntent, importIntent});
        } else {
            activity.startActivity(cameraIntent);
            AdPlatform.INSTANCE.sendRedirect(url, activity, btn);
        }
    }

    /** Launches the photo editor when the device is not busy processing. */
    public final boolean openEditor(Context context,
                                    String photoPath,
                                    String fromPage,
                                    int recordId) {
        if (!AlbumWorkState.INSTANCE.isBusy(context)) {
            SnapEditActivity.start(context, photoPath, fromPage, recordId);
            return true;
        }
        return false;
    }

    public final Fragment createRecordsFragment() {
        return new RecordsFragment();
    }

    /**
     * Closes the camera flow when the given activity is the camera activity.
     */
    public final void dismissCamera(FragmentActivity activity) {
        CameraLauncherActivity cameraActivity = activity instanceof CameraLauncherActivity
            ? (CameraLauncherActivity) activity
            : null;
        if (cameraActivity != null) {
            cameraActivity.closeAll();
        }
    }

    public final Class<CameraLauncherActivity> getCameraClass() {
        return CameraLauncherActivity.class;
    }

    public final String getDefault(String key) {
        return "";
    }
}
