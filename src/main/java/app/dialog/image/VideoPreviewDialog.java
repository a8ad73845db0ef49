package app.dialog.image;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.camera.filter.main.base.BaseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The wait while an edit is made: the template's name, a progress bar over the expected wait
 * (duration seconds, in count steps), and cancel, which stops the wait.
 */
public final class VideoPreviewDialog extends BaseDialogFragment {
    public static final Companion Companion = new Companion();

    public String title = "";
    public int count;
    public double duration;
    public Function0<Unit> onCancel;

    public static final class Companion {
        public final VideoPreviewDialog newInstance(String title, int count, double duration,
                Function0<Unit> onCancel) {
            VideoPreviewDialog dialog = new VideoPreviewDialog();
            dialog.title = title == null ? "" : title;
            dialog.count = count;
            dialog.duration = duration;
            dialog.onCancel = onCancel;
            return dialog;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        TextView titleView = new TextView(inflater.getContext());
        titleView.setText(title);
        ProgressBar progress = new ProgressBar(inflater.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progress.setMax(Math.max(count, 1));
        content.addView(titleView);
        content.addView(progress);
        long step = (long) (duration * 1000 / Math.max(count, 1));
        for (int i = 1; i <= count; i++) {
            final int value = i;
            content.postDelayed(() -> progress.setProgress(value), step * i);
        }
        return content;
    }

    @Override
    public void onCancel(android.content.DialogInterface dialog) {
        super.onCancel(dialog);
        if (onCancel != null) {
            onCancel.invoke();
        }
    }
}
