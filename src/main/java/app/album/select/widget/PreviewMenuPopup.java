package app.album.select.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.ui.res.IdRes2;
import app.ui.res.LayoutRes2;

public final class PreviewMenuPopup {
    public PopupWindow popupWindow;

    public final void show(View parentView, PreviewMenuListener listener) {
        View contentView = LayoutInflater.from(parentView.getContext())
                .inflate(LayoutRes2.dialog_preview_menu, null);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        View detailView = contentView.findViewById(IdRes2.rl_preview_detail);
        if (detailView != null) {
            detailView.setOnClickListener((v) -> {
                if (listener != null) {
                    listener.onDetail();
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });
        }

        View renameView = contentView.findViewById(IdRes2.rl_preview_rename);
        if (renameView != null) {
            renameView.setOnClickListener((v) -> {
                if (listener != null) {
                    listener.onRename();
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });
        }

        View setAsView = contentView.findViewById(IdRes2.rl_preview_set_as);
        if (setAsView != null) {
            setAsView.setOnClickListener((v) -> {
                if (listener != null) {
                    listener.onSetAs();
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });
        }

        // Create the popup; it is stored only after it has been shown
        PopupWindow window = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.getContentView().setFocusableInTouchMode(true);
        // Set the onDismissListener to clear the reference
        window.setOnDismissListener(() -> {
            popupWindow = null;
        });

        int[] location = new int[2];
        parentView.getLocationOnScreen(location);
        int x = location[0] + parentView.getWidth() / 2 - contentView.getMeasuredWidth() / 2;
        int y = location[1] - contentView.getMeasuredHeight();
        // Show the popup centered above the anchor view
        window.showAtLocation(parentView, Gravity.NO_GRAVITY, x, y);
        popupWindow = window;
    }
}
