package app.core.base.common.face;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import lang.CallbackResult;

/** Shows what an edit produced: the result image at the result's path. */
public final class ResultImageDialog {

    private ResultImageDialog() {
    }

    public static Dialog show(Activity activity, CallbackResult result) {
        if (activity == null || activity.isFinishing() || result == null) {
            return null;
        }
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        Glide.with(activity).load(result.getPath()).into(image);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(image);
        dialog.show();
        return dialog;
    }
}
