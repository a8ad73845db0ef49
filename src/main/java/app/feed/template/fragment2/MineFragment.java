package app.feed.template.fragment2;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.cache.dialog2.ApiCallback;
import app.cache.dialog2.ListItem;
import app.ads.util.account.LoginState;
import app.ads.util.ImageLoadKt;
import app.ads.util.common.StringDecoder2;
import config.flags.FeatureFlags;
import app.sdk.device.AppFacade;
import app.cache.image.AppPreferences;
import app.cache.image.CameraHelper;
import app.ui.dialog.LogoutDialogFragment;
import app.analytics.events.ShareTargetIntents;
import app.ads.util.common.helper.misc.AdHelper;
import app.ads.util.common.helper.misc.TextHelper;
import app.launcher.PageLauncher;
import app.toast.ToastHelper;
import app.ads.util.user.UserSession;
import app.camera.CopyDialogFragment;
import app.feed.template.ui.purchase.PurchaseRecordsHelper;
import app.core.startup.main.app2.TextLinkHelper;
import app.launch.ui.core.model.BaseTabFragment;
import app.cache5.ProfitState;
import app.profit.core.listener.ProfitListener;
import app.update.ui.AppUpdater;

import cn.sybetro.account.login.PhoneLoginActivity;
import cn.sybetro.account.login.WithdrawAccountActivity;

import com.bxxjandroid.cameraaccts.R;
import com.filter.camera.lite.R.id;
import com.bramerel.edit.free.CameraApp;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

import app.cache.db2.CacheRecord;
import lib.base.core.ContextProvider;
import lib.base.core.net.SessionTokens;

import sdk.login.CacheCleaner;
import app.ads.LoginHelper;

import snow.AboutActivity;
import snow.AvatarView;
import snow.BrowserActivity;
import snow.SLPreference;

/**
 * 我的Fragment
 */
public class MineFragment extends BaseTabFragment implements ProfitListener {

    public final kotlin.Lazy logoutDialog$delegate = kotlin.LazyKt.lazy(() -> LogoutDialogFragment.FACTORY.create());
    public boolean isLoggingOut;

    public final LogoutDialogFragment getLogoutDialog() {
        return (LogoutDialogFragment) logoutDialog$delegate.getValue();
    }

    public final void updateLogoutButton() {
        if (LoginState.Companion.isLoggedIn()) {
            ((TextView) findViewCached(id.tv_logout_account)).setText(getString(R.string.ul));
            ((RelativeLayout) findViewCached(id.rl_withdraw_account)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) findViewCached(id.tv_logout_account)).setText(getString(R.string.ud));
            ((RelativeLayout) findViewCached(id.rl_withdraw_account)).setVisibility(View.GONE);
            ((RelativeLayout) findViewCached(id.ll_login)).setVisibility(View.VISIBLE);
        }
    }

    public final void updateUserInfo() {
        boolean isVip = PageLauncher.isVip();
        View flag = (ImageView) findViewCached(id.iv_vip_flag);
        if (flag != null) {
            flag.setVisibility(isVip ? View.VISIBLE : View.GONE);
        }
        ListItem user = LoginState.Companion.getUserItem();
        RelativeLayout loginLayout = (RelativeLayout) findViewCached(id.ll_login);
        loginLayout.setVisibility(View.VISIBLE);
        CacheRecord cacheRecord = LoginState.Companion.getCacheRecord();

        ((RelativeLayout) findViewCached(id.has_vip_layout)).setOnClickListener(view -> onHasVipClick(this, view));

        if (isVip) {
            ((RelativeLayout) findViewCached(id.rlVip)).setVisibility(View.GONE);
            RelativeLayout bannerVip = (RelativeLayout) findViewCached(id.has_vip_layout);
            bannerVip.setVisibility(View.VISIBLE);
            ((Group) findViewCached(id.viewVipClick)).setVisibility(View.GONE);
        } else {
            RelativeLayout bannerInactive = (RelativeLayout) findViewCached(id.rlVip);
            bannerInactive.setVisibility(View.VISIBLE);
            ((RelativeLayout) findViewCached(id.has_vip_layout)).setVisibility(View.GONE);
            ((Group) findViewCached(id.viewVipClick)).setVisibility(View.VISIBLE);
        }

        long accountDiffer = PageLauncher.Companion.getBalance().getValue();
        if (isVip) {
            if (FeatureFlags.isNightMode() && accountDiffer > 0L) {
                TextView remaining = (TextView) findViewCached(id.has_vip_time);
                String template = ContextProvider.getContext().getString(R.string.ahc);
                String token = TextHelper.Companion.formatTime(accountDiffer);
                String formatted = String.format(template, token);
                remaining.setText(formatted);
            }
        } else {
            TextView vipOpen = (TextView) findViewCached(id.tvVipOpen);
            String vipOpenText = CameraApp.Companion.getInstance().getString(R.string.ak_);
            vipOpen.setText(vipOpenText);
            TextView vipTips = (TextView) findViewCached(id.tvVIPTips);
            String vipTipsText = CameraApp.Companion.getInstance().getString(R.string.z5);
            vipTips.setText(vipTipsText);
            TextView vipSee = (TextView) findViewCached(id.tvVipSee);
            String vipSeeText = CameraApp.Companion.getInstance().getString(R.string.z6);
            vipSee.setText(vipSeeText);
        }

        if (cacheRecord == null) {
            if (FeatureFlags.isNightMode()) {
                AvatarView header = (AvatarView) findViewCached(id.iv_header);
                header.setImageResource(R.drawable.acn);
            } else {
                AvatarView header = (AvatarView) findViewCached(id.iv_header);
                header.setImageResource(R.drawable.acm);
            }
            ((TextView) findViewCached(id.tv_login)).setText(((TextView) findViewCached(id.tv_login)).getContext().getString(R.string.zb));
            ((TextView) findViewCached(id.tv_account_id)).setText(((TextView) findViewCached(id.tv_account_id)).getContext().getString(R.string.uf));
            ((RelativeLayout) findViewCached(id.ll_login)).setClickable(true);
            ((RelativeLayout) findViewCached(id.ll_login)).setEnabled(true);
        } else if (cacheRecord.isGuest()) {
            ImageView loginArrows = (ImageView) findViewCached(id.iv_login_arrows);
            loginArrows.setVisibility(View.VISIBLE);
            if (isVip) {
                if (FeatureFlags.isNightMode()) {
                    AvatarView header = (AvatarView) findViewCached(id.iv_header);
                    header.setImageResource(R.drawable.acn);
                } else {
                    AvatarView header = (AvatarView) findViewCached(id.iv_header);
                    header.setImageResource(R.drawable.acm);
                }
                ((RelativeLayout) findViewCached(id.ll_login)).setClickable(true);
                ((RelativeLayout) findViewCached(id.ll_login)).setEnabled(true);
                TextView loginText = (TextView) findViewCached(id.tv_login);
                String loginLabel = CameraApp.Companion.getInstance().getString(R.string.w5);
                loginText.setText(loginLabel);
                ((TextView) findViewCached(id.tv_account_id)).setText(CameraApp.Companion.getInstance().getString(R.string.an5) + (user != null ? user.getAccountId() : null));
            } else {
                if (FeatureFlags.isNightMode()) {
                    AvatarView header = (AvatarView) findViewCached(id.iv_header);
                    header.setImageResource(R.drawable.acn);
                } else {
                    AvatarView header = (AvatarView) findViewCached(id.iv_header);
                    header.setImageResource(R.drawable.acm);
                }
                ((TextView) findViewCached(id.tv_login)).setText(((TextView) findViewCached(id.tv_login)).getContext().getString(R.string.zb));
                ((TextView) findViewCached(id.tv_account_id)).setText(((TextView) findViewCached(id.tv_account_id)).getContext().getString(R.string.uf));
                ((RelativeLayout) findViewCached(id.ll_login)).setClickable(true);
                ((RelativeLayout) findViewCached(id.ll_login)).setEnabled(true);
            }
        } else {
            AvatarView header = (AvatarView) findViewCached(id.iv_header);
            if (FeatureFlags.isNightMode()) {
                ImageLoadKt.loadImageInto((AvatarView) findViewCached(id.iv_header), user != null ? user.getAvatarUrl() : null, R.drawable.acn, R.drawable.acn, null, false, false, 112, null);
            } else {
                ImageLoadKt.loadImageInto((AvatarView) findViewCached(id.iv_header), user != null ? user.getAvatarUrl() : null, R.drawable.acm, R.drawable.acm, null, false, false, 112, null);
            }
            ((RelativeLayout) findViewCached(id.ll_login)).setClickable(false);
            ((RelativeLayout) findViewCached(id.ll_login)).setEnabled(false);
            TextView loginText = (TextView) findViewCached(id.tv_login);
            loginText.setText(user != null ? user.getNickname() : null);
            ((ImageView) findViewCached(id.iv_login_arrows)).setVisibility(View.GONE);
            String remainingTime = "";
            String label = "";
            if (isVip) {
                if (TextHelper.Companion.isLongTime(accountDiffer)) {
                    label = CameraApp.Companion.getInstance().getString(R.string.alc) + CameraApp.Companion.getInstance().getString(R.string.alb);
                } else {
                    label = CameraApp.Companion.getInstance().getString(R.string.alc) + TextHelper.Companion.formatTime(accountDiffer);
                }
            } else if (accountDiffer > 0L) {
                label = CameraApp.Companion.getInstance().getString(R.string.aki);
                remainingTime = TextHelper.Companion.formatTime(accountDiffer);
            } else {
                label = CameraApp.Companion.getInstance().getString(R.string.an5) + (user != null ? user.getAccountId() : null);
            }
            String userId = label + " " + remainingTime;
            TextView myAccountId = (TextView) findViewCached(id.tv_account_id);
            myAccountId.setText(userId);
        }
    }

    public final void showLogoutConfirm() {
        if (getActivity() == null) {
            return;
        }
        getLogoutDialog().setCancelListener(MineFragment::onEmptyClick);
        getLogoutDialog().setConfirmListener(view -> onLogoutConfirmClick(this, view));
        Activity activity = getActivity();
        if (!activity.isFinishing()) {
            LogoutDialogFragment logoutDialogFragment = getLogoutDialog();
            FragmentActivity fragmentActivity = getActivity();
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            logoutDialogFragment.show(fragmentManager, StringDecoder2.decode(""));
        }
    }

    public final void logout() {
        isLoggingOut = true;
        LoginState.Companion.logout(getActivity(), new ApiCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String json) {
                TextView logoutText = (TextView) findViewCached(id.tv_logout_account);
                logoutText.setText(getString(R.string.ud));
                refreshUi();
                CacheCleaner.Companion.clearCache(requireContext(), (Boolean success) -> {
                    if (success) {
                        PageLauncher.Companion.onLoginChanged();
                    }
                    return kotlin.Unit.INSTANCE;
                });
                isLoggingOut = false;
            }

            @Override
            public void onError(Integer code, String message) {
                isLoggingOut = false;
            }

            @Override
            public void onFinish() {
                if (logoutDialogOf(MineFragment.this) != null) {
                    logoutDialogOf(MineFragment.this).dismiss();
                }
                isLoggingOut = false;
            }
        });
    }

    public final void setupAutoMirror() {
        if (CameraHelper.hasFrontCamera(new Camera.CameraInfo())) {
            ((SLPreference) findViewCached(id.preference_auto_mirror)).setVisibility(View.VISIBLE);
        } else {
            ((SLPreference) findViewCached(id.preference_auto_mirror)).setVisibility(View.GONE);
        }

        boolean autoMirror = AppPreferences.getInstance().isAutoMirror();
        ((SLPreference) findViewCached(id.preference_auto_mirror)).setChecked(autoMirror);
        ((SLPreference) findViewCached(id.preference_auto_mirror)).setOnCheckedChangeListener(MineFragment::onAutoMirrorChanged);
    }

    public final void bindClicks() {
        ((RelativeLayout) findViewCached(id.rl_purchase_records)).setOnClickListener(view -> onPurchaseRecordsClick(this, view));
        ((AvatarView) findViewCached(id.iv_header)).setOnClickListener(view -> onAvatarClick(this, view));
        ((TextView) findViewCached(id.tv_login)).setOnClickListener(view -> onLoginClick(this, view));
        ((TextView) findViewCached(id.tv_account_id)).setOnClickListener(view -> onNameClick(this, view));
        ((RelativeLayout) findViewCached(id.rl_update)).setOnClickListener(MineFragment::onUpdateClick);
        for (int vipId : ((Group) findViewCached(id.viewVipClick)).getReferencedIds()) {
            View member = findViewCached(vipId);
            if (member != null) {
                member.setOnClickListener(MineFragment::onVipClick);
            }
        }
        ((RelativeLayout) findViewCached(id.rl_withdraw_account)).setOnClickListener(view -> onWithdrawClick(this, view));
        ((TextView) findViewCached(id.tv_logout_account)).setOnClickListener(view -> onLogoutAccountClick(this, view));

        ((QMUIRoundRelativeLayout) findViewCached(id.rl_call_feedback)).setOnClickListener(MineFragment::onHelpClick);
        ((QMUIRoundRelativeLayout) findViewCached(id.rl_call_service)).setOnClickListener(view -> onCallServiceClick(this, view));
        ((RelativeLayout) findViewCached(id.rl_privacy_policy)).setOnClickListener(view -> onPrivacyClick(this, view));
        ((RelativeLayout) findViewCached(id.rl_terms_of_service)).setOnClickListener(view -> onTermsClick(this, view));
        ((RelativeLayout) findViewCached(id.rl_third_party_information)).setOnClickListener(view -> onThirdPartyClick(this, view));
        ((RelativeLayout) findViewCached(id.rl_personal_information)).setOnClickListener(view -> onPersonalInfoClick(this, view));
        ((RelativeLayout) findViewCached(id.rl_feedback)).setOnClickListener(view -> onFeedbackClick(this, view));
        ((RelativeLayout) findViewCached(id.rl_setting_about)).setOnClickListener(view -> onAboutClick(this, view));
    }

    public final void registerCallbacks() {
        setupAutoMirror();
        PageLauncher.registerCallback(this);
    }

    @Override
    public void onResume() {
        refreshUi();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PageLauncher.unregisterCallback(this);
    }

    static {
        StringDecoder2.decode("");
    }

    public java.util.Map<Integer, android.view.View> viewCache = new java.util.LinkedHashMap<>();

    @Override
    public void onCreateContent(Bundle bundle) {
        super.onCreateContent(bundle);
        setContentLayout(R.layout.i1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerCallbacks();
        bindClicks();
    }

    @Override
    public void onProfitChanged(ProfitState profit) {
        if (getView() == null) {
            return;
        }
        refreshUi();
    }

    public static final void onAvatarClick(MineFragment this$0, View view) {
        this$0.startPhoneLogin(view);
    }

    public static final void onPurchaseRecordsClick(MineFragment this$0, View view) {
        if (!AppFacade.canProceed()) {
            return;
        }
        PurchaseRecordsHelper.open(this$0.requireContext());
    }

    public final void startPhoneLogin(View view) {
        if (LoginState.Companion.isLoggedIn()) {
            return;
        }
        if (AppFacade.canProceed() == false) {
            return;
        }
        PhoneLoginActivity.startActivity(view.getContext(), Boolean.valueOf(LoginHelper.Companion.isLoggedIn(view.getContext())), MineFragment::onLoginResult);
    }

    public static final void onLoginClick(MineFragment this$0, View v) {
        this$0.startPhoneLogin(v);
    }

    public static final void onNameClick(MineFragment this$0, View v) {
        this$0.startPhoneLogin(v);
    }

    @Override
    public void loadData() {
        refreshUi();
    }

    public void refreshUi() {
        updateLogoutButton();
        updateUserInfo();
    }

    public static final void onUpdateClick(View v) {
        AppUpdater.checkUpdate(v.getContext());
    }

    public static final void onHasVipClick(MineFragment this$0, View v) {
        if (AppFacade.canProceed()) {
            PageLauncher.openPageInternal$default(this$0.requireContext(), StringDecoder2.decode(""), 0, null, 0.0F, null, null, 124, null);
        }
    }

    public static final void onLogoutConfirmClick(MineFragment this$0, View v) {
        if (SessionTokens.isTestMode(UserSession.getUserToken())) {
            this$0.logout();
        } else {
            ToastHelper.showSafely(this$0.getActivity(), this$0.getString(R.string.ta));
        }
    }

    public static final void onVipClick(View v) {
        if (AppFacade.canProceed()) {
            PageLauncher.openPageInternal$default(v.getContext(), StringDecoder2.decode(""), 0, null, 0.0F, null, null, 124, null);
        }
    }

    public static final void onLogoutAccountClick(MineFragment this$0, View v) {
        if (this$0.isLoggingOut == false) {
            if (LoginState.Companion.isLoggedIn()) {
                this$0.showLogoutConfirm();
            } else {
                this$0.startPhoneLogin(v);
            }
        }
    }

    public static final void onWithdrawClick(MineFragment this$0, View v) {
        Intent intent = new Intent(v.getContext(), WithdrawAccountActivity.class);
        this$0.startActivity(intent);
    }

    public static final void onCallServiceClick(final MineFragment this$0, View v) {
        FragmentManager fragmentManager = this$0.getFragmentManager();
        if (fragmentManager != null) CopyDialogFragment.newInstance().show(fragmentManager, StringDecoder2.decode(""));
    }

    public static final void onHelpClick(View v) {
        if (AppFacade.canProceed()) {
            PageLauncher.Companion.openHelp(v.getContext());
        }
    }

    public static final void onTermsClick(MineFragment this$0, View v) {
        FragmentActivity activity;
        if (!AppFacade.canProceed()) {
            return;
        }
        activity = this$0.getActivity();
        if (activity != null) {
            TextLinkHelper.openLink(activity, null, StringDecoder2.decode(""));
        }
    }

    public static final void onPrivacyClick(MineFragment this$0, View v) {
        FragmentActivity activity;
        if (!AppFacade.canProceed()) {
            return;
        }
        activity = this$0.getActivity();
        if (activity != null) {
            TextLinkHelper.openLink(activity, null, StringDecoder2.decode(""));
        }
    }

    public static final void onThirdPartyClick(MineFragment this$0, View v) {
        FragmentActivity activity;
        if (!AppFacade.canProceed()) {
            return;
        }
        activity = this$0.getActivity();
        if (activity != null) {
            TextLinkHelper.openLink(activity, null, StringDecoder2.decode(""));
        }
    }

    public static final void onPersonalInfoClick(MineFragment this$0, View v) {
        FragmentActivity activity;
        if (!AppFacade.canProceed()) {
            return;
        }
        activity = this$0.getActivity();
        if (activity != null) {
            TextLinkHelper.openLink(activity, null, StringDecoder2.decode(""));
        }
    }

    public static final void onFeedbackClick(MineFragment this$0, View v) {
        if (!AppFacade.canProceed()) {
            return;
        }
        ShareTargetIntents.share(StringDecoder2.decode(""), StringDecoder2.decode(""), null, null, null);
        FragmentActivity activity = this$0.getActivity();
        if (activity != null) {
            AdHelper.Companion.clearCache(activity);
            Intent intent = new Intent(activity, BrowserActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder2.decode(""), this$0.getString(R.string.o_));
            intent.putExtra(StringDecoder2.decode(""), FeatureFlags.getFeedbackUrl());
            this$0.startActivity(intent);
        }
    }

    public static final void onAboutClick(MineFragment this$0, View v) {
        FragmentActivity activity;
        if (!AppFacade.canProceed()) {
            return;
        }
        activity = this$0.getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, AboutActivity.class);
            this$0.startActivity(intent);
        }
    }

    public static final void onEmptyClick(View it) {
    }

    public static final void onAutoMirrorChanged(CompoundButton button, boolean isChecked) {
        AppPreferences.getInstance().setNotifyEnabled(isChecked);
    }

    public static final void setLoggingOut(MineFragment this$0, boolean it) {
        this$0.isLoggingOut = it;
    }

    public static final LogoutDialogFragment logoutDialogOf(MineFragment this$0) {
        return this$0.getLogoutDialog();
    }

    public static final void onLoginResult(boolean isLoggedIn) {
        if (isLoggedIn) {
            PageLauncher.Companion.onLoginChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    // Looks up a view of the fragment's layout, caching found views until the cache is cleared.
    public View findViewCached(int id) {
        View rootView;
        View result = viewCache.get(Integer.valueOf(id));
        if (result == null) {
            if (getView() != null) {
                rootView = getView();
                result = rootView.findViewById(id);
                if (result != null) {
                    viewCache.put(Integer.valueOf(id), result);
                }
            } else {
                result = null;
            }
        }
        return result;
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }
}
