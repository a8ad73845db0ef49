package app.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bxxjandroid.cameraaccts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.page.core.loader.ads.ReportTexts;

import runtime.jvm.internal.DefaultConstructorMarker;

public final class ConfirmDialog extends BaseDialogFragment {

    public static final Companion companion;

    public View.OnClickListener confirmListener;
    public View.OnClickListener cancelListener;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    static {
        StringKeys.decode("");
        companion = new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public static ConfirmDialog newInstance$default(Companion companion, String titleText, String contentText,
                String confirmText, String cancelText, int closeIconType, int mask, Object marker) {
            return companion.newInstance((mask & 1) != 0 ? null : titleText, (mask & 2) != 0 ? null : contentText,
                    (mask & 4) != 0 ? null : confirmText, (mask & 8) != 0 ? null : cancelText,
                    (mask & 0x10) != 0 ? 0 : closeIconType);
        }

        public final ConfirmDialog newInstance(
                String titleText,
                String contentText,
                String confirmText,
                String cancelText,
                int closeIconType
        ) {
            ConfirmDialog dialog = new ConfirmDialog();
            Bundle bundle = new Bundle();
            bundle.putString(StringKeys.decode(""), titleText != null ? titleText : "");
            bundle.putString(StringKeys.decode(""), contentText != null ? contentText : "");
            bundle.putString(StringKeys.decode(""), confirmText != null ? confirmText : "");
            bundle.putString(StringKeys.decode(""), cancelText != null ? cancelText : "");
            bundle.putInt(StringKeys.decode(""), closeIconType);
            dialog.setArguments(bundle);
            return dialog;
        }
    }

    public static final void onCloseClick(ConfirmDialog confirmDialog, int icon, View view) {
        confirmDialog.dismissAllowingStateLoss();
        if (icon != 0) {
            AnalyticsEvents.sendEvent(ReportTexts.adLoader.getText(icon), null, null, StringKeys.decode(""), null, null, null, null, null, null, StringKeys.decode(""), null, null, null, null, null, null, 130038, null);
        }
    }

    public static final void onConfirmClick(ConfirmDialog confirmDialog, int i, View view) {
        confirmDialog.dismissAllowingStateLoss();
        View.OnClickListener onClickListener = confirmDialog.confirmListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        if (i == 0) {
            AnalyticsEvents.sendEvent(StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), null, null, null, null, null, null, null, StringKeys.decode(""), null, null, null, null, null, null, 130040, null);
        } else {
            AnalyticsEvents.sendEvent(ReportTexts.adLoader.getText(i), null, null, StringKeys.decode(""), null, null, null, null, null, null, StringKeys.decode(""), null, null, null, null, null, null, 130038, null);
        }
    }

    public static final void onCancelClick(ConfirmDialog confirmDialog, int i, View view) {
        confirmDialog.dismissAllowingStateLoss();
        View.OnClickListener onClickListener = confirmDialog.cancelListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        if (i == 0) {
            AnalyticsEvents.sendEvent(StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), null, null, null, null, null, null, null, StringKeys.decode(""), null, null, null, null, null, null, 130040, null);
        } else {
            AnalyticsEvents.sendEvent(ReportTexts.adLoader.getText(i), null, null, StringKeys.decode(""), null, null, null, null, null, null, StringKeys.decode(""), null, null, null, null, null, null, 130038, null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.confirmListener = null;
        this.cancelListener = null;
        setDialogListener(null);
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int i;
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        String string = null;
        String string2 = arguments != null ? arguments.getString(StringKeys.decode("")) : null;
        Bundle arguments2 = getArguments();
        String string3 = arguments2 != null ? arguments2.getString(StringKeys.decode("")) : null;
        Bundle arguments3 = getArguments();
        String string4 = arguments3 != null ? arguments3.getString(StringKeys.decode("")) : null;
        Bundle arguments4 = getArguments();
        if (arguments4 != null) {
            string = arguments4.getString(StringKeys.decode(""));
        }
        Bundle arguments5 = getArguments();
        if (arguments5 != null) {
            i = arguments5.getInt(StringKeys.decode(""), 0);
        } else {
            i = 0;
        }
        final int icon = i;
        ImageView imageView = (ImageView) findCachedView(com.filter.camera.lite.R.id.ivClose);
        if (imageView != null) {
            imageView.setOnClickListener(
                    v -> onCloseClick(this, icon, v)
            );
        }
        TextView textView = (TextView) findCachedView(com.filter.camera.lite.R.id.tvCancel);
        if (textView != null) {
            textView.setOnClickListener(
                    v -> onCancelClick(this, icon, v)
            );
        }
        TextView textView2 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvConfirm);
        if (textView2 != null) {
            textView2.setOnClickListener(
                    v -> onConfirmClick(this, icon, v)
            );
        }
        if (!TextUtils.isEmpty(string2)) {
            TextView titleView = (TextView) findCachedView(com.filter.camera.lite.R.id.tvTitle);
            if (titleView != null) {
                titleView.setText(string2);
            }
        }
        if (!TextUtils.isEmpty(string4)) {
            TextView confirmView = (TextView) findCachedView(com.filter.camera.lite.R.id.tvConfirm);
            if (confirmView != null) {
                confirmView.setText(string4);
            }
        }
        if (!TextUtils.isEmpty(string)) {
            ((TextView) findCachedView(com.filter.camera.lite.R.id.tvCancel)).setText(string);
        }
        TextView contentView = (TextView) findCachedView(com.filter.camera.lite.R.id.tvContent);
        if (contentView != null) {
            contentView.setText(TextUtils.isEmpty(string3) ? getString(R.string.a0w) : string3);
        }
        AnalyticsEvents.sendPageView(StringKeys.decode(""), StringKeys.decode(""), null, null, null, null, null, StringKeys.decode(""), null, null, null, null, 3964, null);
        setDialogListener(new Listener2() {
            @Override
            public void onDismiss() {
                AnalyticsEvents.sendEvent(StringKeys.decode("Bx9XNjITD1oKChQDXTA="), StringKeys.decode("AwtaPg=="), StringKeys.decode("AwtaPg=="), null, null, null, null, null, null, null, StringKeys.decode("Ah9NOhgVNVwxBBU1STQKBA=="), null, null, null, null, null, null, 130040, null);
            }

            @Override
            public void onRetry() {
                Listener2.helper.bind(this);
            }
        });
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {

        try {
            fragmentManager.beginTransaction().add(this, str).commitAllowingStateLoss();
        } catch (Exception unused) {
        }
    }

    public final void setConfirmListener(View.OnClickListener onClickListener) {
        this.confirmListener = onClickListener;
    }

    public final void setCancelListener(View.OnClickListener onClickListener) {
        this.cancelListener = onClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.f1;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
                if (view != null) {
                    map.put(i, view);
                    return view;
                }
            }
            return null;
        }
        return view;
    }

}
