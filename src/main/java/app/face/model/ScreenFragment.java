package app.face.model;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.util.StringKeys;
import app.cache.image.ActivityTracker;

/** The notice that the face features are off, shown over the current screen. */
public final class ScreenFragment extends DialogFragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final ScreenFragment get() {
            return new ScreenFragment();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(StringKeys.decode(""))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /** Shows the notice over the activity, or over the current one when null. */
    public final void show(Activity activity) {
        Activity target = activity != null ? activity : ActivityTracker.getCurrentActivity();
        if (target instanceof FragmentActivity && !target.isFinishing()) {
            show(((FragmentActivity) target).getSupportFragmentManager(), StringKeys.decode(""));
        }
    }

    public static void show$default(ScreenFragment fragment, Activity activity, int mask, Object marker) {
        fragment.show((mask & 1) != 0 ? null : activity);
    }
}
