package app.main.core.feature.search.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shows the searched picture while the search runs; onDismiss runs when it is closed. */
public final class ImagePreviewDialogFragment extends DialogFragment {

    public static final String ARG_PATH = "path";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final ImagePreviewDialogFragment newInstance(String path) {
            ImagePreviewDialogFragment fragment = new ImagePreviewDialogFragment();
            Bundle args = new Bundle();
            args.putString(ARG_PATH, path);
            fragment.setArguments(args);
            return fragment;
        }
    }

    private Function0<Unit> onDismiss;

    public void setOnDismiss(Function0<Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(requireContext());
        ImageView image = new ImageView(requireContext());
        image.setAdjustViewBounds(true);
        String path = getArguments() == null ? null : getArguments().getString(ARG_PATH);
        if (path != null && !path.isEmpty()) {
            Glide.with(this).load(path).into(image);
        }
        dialog.setContentView(image);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismiss != null) onDismiss.invoke();
    }
}
