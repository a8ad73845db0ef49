package app.rating.ui.feedback.dialog.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bxxjandroid.cameraaccts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.util.StringKeys;

public final class CompletePreviewDialog extends DialogFragment {
    public CompletePreviewDialog() {
    }

    public static final void onCloseClicked(CompletePreviewDialog completePreviewDialog, View view) {
        completePreviewDialog.dismissSelf();
    }

    public static final boolean onDialogKey(CompletePreviewDialog completePreviewDialog, DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i == 4) {
            // Back key pressed
            completePreviewDialog.dismissSelf();
        }
        // Return true to consume the event
        return true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = -1;
                attributes.height = -1;
                attributes.gravity = 17;
                window.setBackgroundDrawable(new ColorDrawable(-1));
            }
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    return onDialogKey(CompletePreviewDialog.this, dialogInterface, i, keyEvent);
                }
            });
        }
        return inflater.inflate(R.layout.et, container, false);
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImageView imageView = (ImageView) findView(com.filter.camera.lite.R.id.iv_complete_preview_close);
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view2) {
                    onCloseClicked(CompletePreviewDialog.this, view2);
                }
            });
        }
        ImageView imageView2 = (ImageView) findView(com.filter.camera.lite.R.id.iv_complete_preview);
        if (imageView2 != null) {
            RequestManager requestManager = Glide.with(view.getContext());
            Bundle bundle2 = getArguments();
            RequestBuilder<Drawable> load = requestManager.load(bundle2 != null ? bundle2.getString(StringKeys.key("")) : null);
            load.diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView2);
        }
    }

    public void show(FragmentManager supportFragmentManager, String tag) {
        try {
            super.show(supportFragmentManager, tag);
        } catch (Exception e) {
        }
    }

    public final void dismissSelf() {
        dismissAllowingStateLoss();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap();

    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public View findView(int id) {
        View cachedView = this.viewCache.get(id);
        if (cachedView == null) {
            View view = getView();
            cachedView = view != null ? view.findViewById(id) : null;
            if (cachedView != null) {
                this.viewCache.put(id, cachedView);
            }
        }
        return cachedView;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }
}
