/*
 * Shows a full-width dialog pinned to the bottom of the screen with watch-video, close and
 * vip-unlock buttons, and forwards each click to the matching listener stored in the base dialog.
 * onCreateView inflates the layout, routes all three buttons to this dialog's onClick, fills the
 * title, the message and the reward counter text, and installs the back-key handling.
 * onActivityCreated then sizes and places the window and sends an analytics event. If there is no
 * window, the dialog dismisses itself and skips both.
 */
package app.ui.dialog4;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.core.support.res.AppConfig;
import app.base.core.support.res.Layouts;
import app.analytics.events.AnalyticsEvents;
import app.ads.config.RewardAdCounter;

public final class BottomUnlockDialog extends BaseDialogFragment implements View.OnClickListener {


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }
        // Without a window there is nothing to size; dismissAllowingStateLoss closes the dialog
        // without throwing if state is already saved.
        if (window == null) {
            dismissAllowingStateLoss();
            return;
        }
        WindowManager.LayoutParams param = window.getAttributes();
        if (param != null) {
            param.width = WindowManager.LayoutParams.MATCH_PARENT;
            param.height = WindowManager.LayoutParams.WRAP_CONTENT;
            param.gravity = Gravity.BOTTOM;
            window.setAttributes(param);
            // Replaces the default dialog background so only the inflated layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Reached only when a window exists, since the branch above returns first.
        AnalyticsEvents.sendEvent("PickU2_ResSave_Rewarded");
    }


    @Override
    public void onClick(@NonNull View v) {
        int id = v.getId();
        if (id == AppConfig.rl_watch_video) {
            View.OnClickListener listener = getWatchVideoListener();
            if (listener != null) {
                listener.onClick(v);
            }
        } else if (id == AppConfig.img_close_btn) {
            View.OnClickListener listener = getSecondaryListener();
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        } else if (id == AppConfig.ll_vip_unlock) {
            View.OnClickListener listener = getVipListener();
            if (listener != null) {
                listener.onClick(v);
            }
        }
        // Runs after whichever branch matched, so with the flag set a watch-video or vip-unlock
        // click also closes the dialog.
        if (isDismissAfterClick()) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layout = Layouts.layout_bottom_unlock_resource_dialog_cn;
        View view = inflater.inflate(layout, container, false);
        View watchVideo = view.findViewById(AppConfig.rl_watch_video);
        watchVideo.setOnClickListener(this);
        View close = view.findViewById(AppConfig.img_close_btn);
        close.setOnClickListener(this);
        TextView title = view.findViewById(AppConfig.tv_title_des);
        TextView message = view.findViewById(AppConfig.tv_video_des);
        View vipUnlock = view.findViewById(AppConfig.ll_vip_unlock);
        vipUnlock.setOnClickListener(this);
        vipUnlock.setVisibility(View.VISIBLE);
        // Zero means unset, so the layout's own text stays.
        if (getTitleRes() != 0) {
            title.setText(getTitleRes());
        }
        if (getMessageRes() != 0) {
            message.setText(getMessageRes());
        }
        // Checked after messageRes, so when both are set the message string replaces the resource
        // text.
        if (getMessage() != null) {
            message.setText(getMessage());
        }
        TextView rewardBenefit = view.findViewById(AppConfig.tv_ten_times_reward);
        rewardBenefit.setVisibility(View.VISIBLE);
        // The counter's text is read once, when the view is created.
        rewardBenefit.setText(RewardAdCounter.INSTANCE.getText());
        // Installs the back-key handling only if getDialog already returns the dialog at this
        // point.
        setupKeyListener(view.getContext());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    /**
     * Overrides the base version, so this cache is cleared in place of the base views map.
     */
    @Override
    public void clearViews() {
        viewCache.clear();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
}
