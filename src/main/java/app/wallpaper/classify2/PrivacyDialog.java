package app.wallpaper.classify2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.analytics.events.AnalyticsEvents;
import app.ads.util.StringKeys;
import app.cache.ipc.MultiProcessPrefs;
import app.sdk.device.AppFacade;
import app.wallpaper.classify.LayoutIds;
import app.wallpaper.classify.ResIds;
import app.wallpaper.classify.StyleIds;

public class PrivacyDialog extends Dialog {
    public PrivacyListener listener;

    public PrivacyDialog(@NonNull Context context) {
        super(context, StyleIds.app_permission_dialog);
    }

    public static void agree(PrivacyDialog dialog) {
        dialog.markAgreed();
    }

    public static boolean shouldShow() {
        return MultiProcessPrefs
                .getInt(AppFacade.getContext(), StringKeys.decode(""), StringKeys.decode(""), 0)
                == 0;
    }

    @Override
    public void dismiss() {
        if (listener != null) {
            listener = null;
        }
        super.dismiss();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window dialogWindow = getWindow();
        if (dialogWindow == null) {
            return;
        }
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.width = AppFacade.getContext().getResources().getDisplayMetrics().widthPixels;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(attributes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.wallpaper_dialog_privacy);
        setupButtons();
    }

    @Override
    public void show() {
        AnalyticsEvents.sendSimpleEvent(StringKeys.decode(""));
        super.show();
    }

    public void setListener(PrivacyListener listener) {
        this.listener = listener;
    }

    public final void setupButtons() {
        findViewById(ResIds.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                AnalyticsEvents.sendThreeParamEvent(
                        StringKeys.decode(""),
                        null,
                        StringKeys.decode("")
                );
                dismiss();
            }
        });
        findViewById(ResIds.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                AnalyticsEvents.sendThreeParamEvent(
                        StringKeys.decode(""),
                        null,
                        StringKeys.decode("")
                );
                agree(PrivacyDialog.this);
                dismiss();
            }
        });
    }

    public final void markAgreed() {
        MultiProcessPrefs.putIntLegacy(
                AppFacade.getContext(),
                StringKeys.decode(""),
                StringKeys.decode(""),
                1
        );
    }

    public interface PrivacyListener {
        void onConfirm();

        void onCancel();
    }
}
