package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragment that the home screen (CameraLauncherActivity) hosts. It keeps the deep-link
 * extras (id, key, method, source) the launch intent carried, and takes the ones of later intents.
 */
public abstract class HomeFragment extends Fragment {
    public String idExtra;
    public String keyExtra;
    public String methodExtra;
    public String sourceExtra;

    public void setIdExtra(String id) {
        this.idExtra = id;
    }

    public void setKeyExtra(String key) {
        this.keyExtra = key;
    }

    public void setMethodExtra(String method) {
        this.methodExtra = method;
    }

    public void setSourceExtra(String source) {
        this.sourceExtra = source;
    }

    public String getIdExtra() {
        return idExtra;
    }

    public String getKeyExtra() {
        return keyExtra;
    }

    public String getMethodExtra() {
        return methodExtra;
    }

    public String getSourceExtra() {
        return sourceExtra;
    }

    /** An id extra of a new intent delivered to the hosting activity. */
    public void handleId(Activity activity, String id) {
        setIdExtra(id);
    }

    /** A key extra of a new intent delivered to the hosting activity. */
    public void handleKey(Activity activity, String key) {
        setKeyExtra(key);
    }

    /** A method extra of a new intent delivered to the hosting activity. */
    public void handleMethod(Activity activity, String method) {
        setMethodExtra(method);
    }

    /** Called when the home screen is asked to open its main action. */
    public void onOpenAction() {
    }

    /** Called when the home screen is asked to close its main action. */
    public void onCloseAction() {
    }

    public void clearViewCache() {
    }

    public void showMessage(String message) {
        Context context = getContext();
        if (context != null && message != null && message.length() > 0) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Goes to the given method (route) of the home screen; with no method (bit 1 of mask), opens its
     * main action.
     */
    public static void navigate(HomeFragment fragment, String method, int mask, Object unused) {
        if ((mask & 1) != 0) {
            method = null;
        }
        if (method == null) {
            fragment.onOpenAction();
        } else {
            Activity activity = fragment.getActivity();
            fragment.handleMethod(activity, method);
        }
    }
}
