package app.permission;

import android.app.Activity;

import com.bxxjandroid.cameraaccts.R;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.filter.camera.common.pref.CommonSharedPrefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bitmap.util.DisplayUtils;
import app.camera.core.dialog.BaseDialogFragment;
import app.ads.util.StringKeys;
import app.camera.core.feature.anim.SimpleAnimationListener;
import app.cache.image.BitmapTinter;
import app.cache.image.CacheOps;
import app.cache.image.Throttle;
import app.toast.ToastHelper;
import lib.event.core.Subscribe;
import app.core2.PermissionRequester;
import app.core2.PermissionStatus;
import app.sdk.device.AppFacade;

public class PermissionListDialog extends BaseDialogFragment implements View.OnClickListener,
        CacheOps.Listener {

    static {
        StringKeys.get("");
    }

    public View hintLayout;

    public TextView titleView;

    public TextView titleSub;

    public LinearLayout permissionListLayout;

    public TextView doneButton;

    public TextView exitButton;

    public Activity activity;
    public List<PermissionConfig> permissions;
    public listener listener;
    public String source;
    public Map<PermissionConfig, View> itemViews;
    public boolean allGranted = false;
    public View.OnClickListener mExitClickListener, mPaymentClickListener;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        PermissionManager.getInstance().saveLong(StringKeys.get(""), source);
        CacheOps.register(this);

        if (isDelayActive()) {
            return;
        }
        postponeHint();
    }

    @Override
    public void onClick(View v) {
        if (!Throttle.isAllowed(500L)) {
            return;
        }

        if (v.getId() == R.id.permission_item_view) {
            final PermissionConfig config = (PermissionConfig) v.getTag();
            PermissionHelper2.request(activity, java.util.Collections.singletonList(config), new PermissionCallbackProvider() {
                @Override
                public void onGranted(String[] permissions) {
                    bindItem(config, v);
                    updateDoneButton();
                }

                @Override
                public void onDenied(String[] deniedPermissions) {
                }
            });
            recordPermission(config.permission[0]);
        } else {
            if (allGranted) {
                PermissionManager.getInstance().record(StringKeys.get(""), source);
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                if (listener != null) {
                    listener.onDismiss(null);
                }
            } else {
                PermissionManager.getInstance().record(StringKeys.get(""), source);
                requestPermissions(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPaymentClickListener != null) mPaymentClickListener = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        CacheOps.unregister(this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }

    @Subscribe
    public void onEventMainThread(CacheOps.SizedValue timeoutEvent) {
        if (timeoutEvent == null) {
            return;
        }

        if (timeoutEvent.getSize() == 1) {
            refreshPermissions(null);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();

        hideViews();
        if (isDelayActive()) {
            refreshItems(null);
            return;
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    public final boolean isGranted(PermissionConfig permission) {
        Context context = getContext();
        if (permission == null || context == null) return false;
        PermissionStatus status = PermissionRequester.getInstance(context).getStatus(permission.permission);
        return PermissionStatus.GRANTED == status;
    }

    public void setup(Activity activity, List<PermissionConfig> permissionList, String source) {
        this.activity = activity;
        permissions = permissionList;
        this.source = source;
    }

    public void setExitListener(View.OnClickListener exitClickListener) {
        mExitClickListener = exitClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.permission_list_dialog;
    }

    public final void bindItem(PermissionConfig config, View v) {
        FrameLayout crownImg = v.findViewById(R.id.fl_icon_container);
        ImageView iconImg = v.findViewById(R.id.iv_icon);
        ImageView iconStatus = v.findViewById(R.id.iv_icon_status);
        TextView titleText = v.findViewById(R.id.tv_title);
        TextView titleSubText = v.findViewById(R.id.tv_title_sub);
        View itemView = v.findViewById(R.id.permission_item_view);

        PermissionStatus status = PermissionRequester.getInstance(getContext()).getStatus(config.permission);
        titleText.setText(config.title);
        titleSubText.setText(config.priority);

        if (PermissionStatus.GRANTED == status) {
            // 当授权状态为已授权时显示
            iconImg.setImageResource(config.selectedIcon);
            iconStatus.setImageResource(R.drawable.ic_permission_selected);
            crownImg.setBackgroundResource(R.drawable.permission_authority_icon_bg);
            titleText.setTextColor(config.selectedTitleColor);
            titleSubText.setTextColor(config.selectedSubColor);

            GradientDrawable drawable = (GradientDrawable) itemView.getBackground();
            drawable.setColor(config.titleRes);
        } else {
            iconImg.setImageBitmap(BitmapTinter.tint(v.getContext(), config.iconRes, config.unselectedColor));
            crownImg.setBackgroundResource(R.drawable.permission_icon_bg);
            iconStatus.setImageResource(R.drawable.ic_permission_un_selected);
            titleText.setTextColor(config.unselectedColor);
            titleSubText.setTextColor(config.unselectedSubColor);

            GradientDrawable drawable = (GradientDrawable) itemView.getBackground();
            drawable.setColor(config.unselectedBgColor);
        }
        v.setTag(config);
        v.setOnClickListener(this);
    }

    public final void hideViews() {
        titleView.setVisibility(View.INVISIBLE);
        titleSub.setVisibility(View.INVISIBLE);
        permissionListLayout.setVisibility(View.INVISIBLE);
        doneButton.setVisibility(View.INVISIBLE);
        exitButton.setVisibility(View.INVISIBLE);
    }

    // Suppresses the hint for one day from now.
    public final void postponeHint() {
        long nextHintTime = System.currentTimeMillis() + 86400000L;
        CommonSharedPrefs.saveLong(StringKeys.get(""),
                    AppFacade.getContext(), StringKeys.get(""), nextHintTime);
    }

    public final void refreshItems(String[] deniedPermissions) {
        for (Map.Entry<PermissionConfig, View> entry : itemViews.entrySet()) {
            final View v = entry.getValue();
            bindItem(entry.getKey(), v);
        }

        updateDoneButton();

        startAnimations();
    }

    public final void refreshPermissions(String[] deniedPermissions) {
        boolean allGranted = true;
        for (Map.Entry<PermissionConfig, View> entry : itemViews.entrySet()) {
            final PermissionConfig config = entry.getKey();
            final View v = entry.getValue();

            if (!config.required) {
                bindItem(config, v);
                continue;
            }

            PermissionStatus status = PermissionRequester.getInstance(getContext()).getStatus(config.permission);
            if (PermissionStatus.GRANTED == status) {
            } else {
                allGranted = false;
            }

            bindItem(config, v);
        }

        if (allGranted) {
            if (listener != null) {
                listener.onDismiss(null);
            }
        } else {
            updateDoneButton();
        }
    }

    public final void updateDoneButton() {
        allGranted = true;
        if (permissions != null) {
            for (PermissionConfig config : permissions) {
                PermissionStatus status = PermissionRequester.getInstance(getContext()).getStatus(config.permission);
                if (config.required && PermissionStatus.GRANTED != status) {
                    allGranted = false;
                }
            }
        }

        doneButton.setOnClickListener(this);
        exitButton.setOnClickListener(mExitClickListener);

        doneButton.setBackgroundResource(R.drawable.rectangle_ff27cd_gradient_26dp);
        if (allGranted) {
            doneButton.setText(R.string.start_at_once);
        } else {
            doneButton.setText(R.string.start_at_once);
        }
    }

    public final void initHint() {
        hintLayout = getContentView().findViewById(R.id.fl_permission_hint);
        TextView hint2Text = getContentView().findViewById(R.id.tv_hint2);
        LinearLayout tipLayout = getContentView().findViewById(R.id.tip);

        hintLayout.setVisibility(View.VISIBLE);
        hint2Text.setText(R.string.welcome_use);

        if (permissions != null) {
            for (PermissionConfig config : permissions) {
                if (isGranted(config)) {
                    continue;
                }

                TextView textView = new TextView(tipLayout.getContext());
                textView.setTextColor(Color.parseColor(StringKeys.get("")));
                textView.setTextSize(14.0F);
                textView.setPadding(0, DisplayUtils.pxToDp(activity, 8.0F), 0, 0);
                if (config.title == R.string.permission_camera_title) {
                    textView.setText(R.string.welcome_use_camera_permission);
                } else if (config.title == R.string.permission_storage_title) {
                    textView.setText(R.string.welcome_use_storage_permission);
                }
                tipLayout.addView(textView);
            }
        }
    }

    public void setDismissListener(listener listener) {
        this.listener = listener;
    }

    public final void requestPermissions(final boolean shouldOpen) {
        if (permissions == null) {
            return;
        }

        PermissionHelper2.request(source, activity, permissions, context -> {
            if (!shouldOpen) {
                PermissionManager.getInstance().record(StringKeys.get(""),
                        StringKeys.get(""));
                PermissionRequester.getInstance(context).requestByManufacturer(context, 1100);
            }
        }, new PermissionCallbackProvider() {
            @Override
            public void onGranted(String[] grantedPermissions) {
                refreshPermissions(grantedPermissions);
            }

            @Override
            public void onDenied(String[] deniedPermissions) {
                if (!isDelayActive()) {
                    refreshItems(deniedPermissions);
                    return;
                }
                mExitClickListener.onClick(getView());
            }
        });
    }

    public final boolean isDelayActive() {
        long nextRequestTime = CommonSharedPrefs.getLong(StringKeys.get(""),
                AppFacade.getContext(), StringKeys.get(""), -1L);
        long current = System.currentTimeMillis();
        return current < nextRequestTime;
    }

    public final void recordPermission(String permission) {
        // Maps the permission name to its event group.
        int index;
        switch (permission.hashCode()) {
            case -1888586689:
                index = permission.equals(StringKeys.get("")) ? 4 : -1;
                break;
            case -406040016:
                index = permission.equals(StringKeys.get("")) ? 1 : -1;
                break;
            case -63024214:
                index = permission.equals(StringKeys.get("")) ? 3 : -1;
                break;
            case -5573545:
                index = permission.equals(StringKeys.get("")) ? 2 : -1;
                break;
            case 463403621:
                index = permission.equals(StringKeys.get("")) ? 5 : -1;
                break;
            case 1365911975:
                index = permission.equals(StringKeys.get("")) ? 0 : -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
            case 1:
                PermissionManager.getInstance().record(StringKeys.get(""), source);
                break;
            case 2:
                PermissionManager.getInstance().record(StringKeys.get(""), source);
                break;
            case 3:
            case 4:
                PermissionManager.getInstance().record(StringKeys.get(""), source);
                break;
            case 5:
                PermissionManager.getInstance().record(StringKeys.get(""), source);
                break;
        }
    }

    public final void initViews() {
        titleView = getContentView().findViewById(R.id.tv_title);
        titleSub = getContentView().findViewById(R.id.tv_title_sub);

        permissionListLayout = getContentView().findViewById(R.id.layout_permission_list);
        doneButton = getContentView().findViewById(R.id.tv_done_btn);
        exitButton = getContentView().findViewById(R.id.tv_exit_btn);
        LinearLayout rootLayout = getContentView().findViewById(R.id.rootView);
        permissionListLayout.removeAllViews();
        itemViews = new HashMap<>();
        if (permissions != null) {
            for (PermissionConfig config : permissions) {
                View itemView = getLayoutInflater().inflate(R.layout.permission_list_item, null);
                itemViews.put(config, itemView);
                bindItem(config, itemView);
                permissionListLayout.addView(itemView);
            }
        }
        updateDoneButton();
        initHint();
    }

    public final void startAnimations() {
        hintLayout.setVisibility(View.GONE);

        //显示最顶部文本标题
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                titleView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        titleView.clearAnimation();
        titleView.startAnimation(alphaAnimation);

        //显示最顶部文本副标题
        AlphaAnimation alphaAnimation2 = new AlphaAnimation(0f, 1f);
        alphaAnimation2.setStartOffset(150);
        alphaAnimation2.setDuration(300);
        alphaAnimation2.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                titleSub.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        titleSub.clearAnimation();
        titleSub.startAnimation(alphaAnimation2);

        //依次显示布局
        AlphaAnimation alphaAnimation3 = new AlphaAnimation(0f, 1f);
        alphaAnimation3.setStartOffset(300);
        alphaAnimation3.setDuration(300);
        alphaAnimation3.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                permissionListLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        permissionListLayout.clearAnimation();
        permissionListLayout.startAnimation(alphaAnimation3);

        //显示开始体验按钮
        AlphaAnimation alphaAnimation4 = new AlphaAnimation(0f, 1f);
        alphaAnimation4.setStartOffset(450);
        alphaAnimation4.setDuration(300);
        alphaAnimation4.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                doneButton.setVisibility(View.VISIBLE);
                exitButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ToastHelper.showToastRes(getContext(), R.string.permission_dialog_tip);
            }
        });
        doneButton.clearAnimation();
        doneButton.startAnimation(alphaAnimation4);

    }

    public interface listener {

        void onDismiss(DialogInterface dialog);
    }

    public View.OnClickListener confirmListener;

    /** Told when the user confirms with every permission granted. */
    public void setOnConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setOnDismissListener(listener dismissListener) {
        setDismissListener(dismissListener);
    }
}
