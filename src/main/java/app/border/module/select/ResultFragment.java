package app.border.module.select;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import bolts.Task;

import com.abc.camera.view.ExtConstraintLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import snow.RetryLottieView;
import snow.GiftResultActivity;
import snow.FragmentHostActivity3;

import app.main.ui.feature.edit.presenter.menu.BackPressHandler;
import app.ads.util.StringKeys;
import app.ads.callbacks.PrefsConfig;
import app.ads.base.util.config.AdSwitch;
import app.border.select.PhotoShareHelper;
import app.analytics.events.ShareIntents;
import app.analytics.events.AnalyticsEvents;
import app.ui.base.BaseActivity2;
import app.core.startup.main.model.ItemDetails;

import lang.CallbackResult;

public final class ResultFragment extends Fragment implements BackPressHandler {
    public ImageView avatarView;
    public ImageView secondaryIcon;
    public ImageView footerImage;
    public long startTimeMillis;
    public String selectedUrl;
    public View lottieContainer;
    public ExtConstraintLayout contentLayout;
    public View lockView;
    public TextView labelB;
    public ImageView iconB;
    public ImageView thumbB;
    public boolean premiumFlag;
    public View optionBView;
    public View optionAView;
    public FragmentHostActivity3 hostActivity;
    public TextView labelA;
    public ImageView iconA;
    public boolean retryRequested;
    public RetryLottieView retryLottieView;
    public String selectedKey;
    public boolean firstLoad;
    public Map<String, String> imageMap;
    public Map<Integer, View> viewCache;

    public ResultFragment() {
        this.firstLoad = true;
        this.selectedKey = "";
        this.selectedUrl = "";
        this.viewCache = new LinkedHashMap<>();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public final void onStatus(final String str) {
    }

    public final void setImageMap(final Map<String, String> imageMap) {
        this.imageMap = imageMap;
    }

    public static final void postFinishHost(final ResultFragment resultFragment) {
        final ViewGroup contentLayout = resultFragment.contentLayout;
        if (contentLayout != null) {
            contentLayout.post(() -> finishHost(resultFragment));
        }
    }

    public static final void onRetryClick(final ResultFragment resultFragment, final View view) {
        resultFragment.retryRequested = true;
        resultFragment.showLottie();
        resultFragment.reportEvent();
    }

    public static final void onOptionAClick(final ResultFragment resultFragment, final View view) {
        resultFragment.updateSelection(true);
    }

    public static final void onOptionBClick(final ResultFragment resultFragment, final View view) {
        resultFragment.updateSelection(false);
    }

    public static final void onBackClick(final ResultFragment resultFragment, final View view) {
        final FragmentHostActivity3 hostActivity = resultFragment.hostActivity;
        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    public static final void onDialogAction(final ResultFragment resultFragment, final View view) {
        resultFragment.showLottie();
        resultFragment.reportEvent();
    }

    public static final void captureAndLoad(final ResultFragment resultFragment, final Bitmap bitmap) {
        final ExtConstraintLayout contentLayout = resultFragment.contentLayout;
        final Bitmap bitmap2 = contentLayout != null ? contentLayout.getBitmap() : null;
        Task.callInBackground(() -> loadResultPages(bitmap, bitmap2, resultFragment))
                .continueWith(task -> onLoadedResult(resultFragment, task), Task.UI_THREAD_EXECUTOR);
    }

    public final void updateSelection(final boolean selectFirst) {
        String url = "";
        String thumbUrl = null;
        final Map<String, String> imageMap = this.imageMap;
        if (imageMap != null && imageMap.keySet().contains(StringKeys.decode(""))) {
            final Map<String, String> imageMap2 = this.imageMap;
            if (imageMap2 != null && imageMap2.keySet().contains(StringKeys.decode(""))) {
                String key;
                if (selectFirst) {
                    key = StringKeys.decode("");
                }
                else {
                    key = StringKeys.decode("");
                }
                this.selectedKey = key;
                final Map<String, String> imageMap3 = this.imageMap;
                if (imageMap3 != null) {
                    thumbUrl = imageMap3.get(key);
                }
                final Map<String, String> imageMap4 = this.imageMap;
                if (imageMap4 != null) {
                    final String value = imageMap4.get(thumbUrl);
                    if (value != null) {
                        url = value;
                    }
                }
                this.selectedUrl = url;
                final TextView labelA = this.labelA;
                if (labelA != null) {
                    labelA.setSelected(selectFirst);
                }
                final ImageView iconB = this.iconB;
                if (iconB != null) {
                    iconB.setSelected(selectFirst);
                }
                final View optionAView = this.optionAView;
                if (optionAView != null) {
                    optionAView.setSelected(selectFirst);
                }
                final TextView labelB = this.labelB;
                if (labelB != null) {
                    labelB.setSelected(!selectFirst);
                }
                final ImageView secondaryIcon = this.secondaryIcon;
                if (secondaryIcon != null) {
                    secondaryIcon.setSelected(!selectFirst);
                }
                final View optionBView = this.optionBView;
                if (optionBView != null) {
                    optionBView.setSelected(!selectFirst);
                }
                final ImageView thumbB = this.thumbB;
                if (thumbB != null) {
                    Glide.with(thumbB).load(thumbUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(thumbB);
                }
                return;
            }
        }
        final Map<String, String> imageMap5 = this.imageMap;
        if (imageMap5 != null && imageMap5.keySet().contains(StringKeys.decode(""))) {
            final Map<String, String> imageMap6 = this.imageMap;
            if (imageMap6 != null && !imageMap6.keySet().contains(StringKeys.decode(""))) {
                final String key = StringKeys.decode("");
                this.selectedKey = key;
                final Map<String, String> imageMap7 = this.imageMap;
                if (imageMap7 != null) {
                    thumbUrl = imageMap7.get(key);
                }
                final Map<String, String> imageMap8 = this.imageMap;
                if (imageMap8 != null) {
                    final String value = imageMap8.get(thumbUrl);
                    if (value != null) {
                        url = value;
                    }
                }
                this.selectedUrl = url;
                final View lockView = this.lockView;
                if (lockView != null) {
                    lockView.setVisibility(View.GONE);
                }
                final ImageView thumbB2 = this.thumbB;
                if (thumbB2 != null) {
                    Glide.with(thumbB2).load(thumbUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(thumbB2);
                }
                return;
            }
        }
        final Map<String, String> imageMap9 = this.imageMap;
        if (imageMap9 != null && imageMap9.keySet().contains(StringKeys.decode(""))) {
            final Map<String, String> imageMap10 = this.imageMap;
            if (imageMap10 != null && !imageMap10.keySet().contains(StringKeys.decode(""))) {
                final String key = StringKeys.decode("");
                this.selectedKey = key;
                final Map<String, String> imageMap11 = this.imageMap;
                if (imageMap11 != null) {
                    thumbUrl = imageMap11.get(key);
                }
                final Map<String, String> imageMap12 = this.imageMap;
                if (imageMap12 != null) {
                    final String value = imageMap12.get(thumbUrl);
                    if (value != null) {
                        url = value;
                    }
                }
                this.selectedUrl = url;
                final View lockView2 = this.lockView;
                if (lockView2 != null) {
                    lockView2.setVisibility(View.GONE);
                }
                final ImageView thumbB3 = this.thumbB;
                if (thumbB3 != null) {
                    Glide.with(thumbB3).load(thumbUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(thumbB3);
                }
            }
        }
    }

    public static final void onEmptyClick(final View view) {
    }

    public final void captureLayout() {
        final ExtConstraintLayout contentLayout = this.contentLayout;
        final Bitmap bitmap = contentLayout != null ? contentLayout.getBitmap() : null;
        final ImageView footerImage = this.footerImage;
        if (footerImage != null) {
            footerImage.post(() -> captureAndLoad(this, bitmap));
        }
    }

    public final boolean requestDialog(final boolean b) {
        ShareIntents.logDetailedWithExtra(StringKeys.decode(""), null, StringKeys.decode(""), null, null, GiftResultActivity.Companion.buildPageId(StringKeys.decode("")), "");
        return this.showPermission();
    }

    public final void postResultDelayed(final Context context, final List<String> list) {
        final View lottieContainer = this.lottieContainer;
        if (lottieContainer != null) {
            // Waits out what is left of the configured delay since startTimeMillis.
            lottieContainer.postDelayed(() -> showResultOrError(this, list, context), PrefsConfig.readDelaySeconds() * 1000 - System.currentTimeMillis() + this.startTimeMillis);
        }
    }

    public final void bindViews(final View view) {
        this.labelA = (TextView)view.findViewById(R.id.a1v);
        this.labelB = (TextView)view.findViewById(R.id.a1t);
        this.iconB = (ImageView)view.findViewById(R.id.a1u);
        this.secondaryIcon = (ImageView)view.findViewById(R.id.a1s);
        this.thumbB = (ImageView)view.findViewById(R.id.a10);
        this.iconA = (ImageView)view.findViewById(R.id.zd);
        this.avatarView = (ImageView)view.findViewById(R.id.a13);
        this.lottieContainer = view.findViewById(R.id.qr);
        this.retryLottieView = (RetryLottieView)view.findViewById(R.id.a7z);
        this.contentLayout = (ExtConstraintLayout)view.findViewById(R.id.i_);
        this.footerImage = (ImageView)view.findViewById(R.id.a2x);
        this.lockView = view.findViewById(R.id.a58);
        final ImageView imageView = (ImageView)view.findViewById(R.id.wt);
        if (imageView != null) {
            imageView.setOnClickListener(clicked -> onBackClick(this, clicked));
        }
        final View optionAView = view.findViewById(R.id.qy);
        this.optionAView = optionAView;
        if (optionAView != null) {
            optionAView.setOnClickListener(clicked -> onOptionAClick(this, clicked));
        }
        final View optionBView = view.findViewById(R.id.qx);
        this.optionBView = optionBView;
        if (optionBView != null) {
            optionBView.setOnClickListener(clicked -> onOptionBClick(this, clicked));
        }
        ((TextView)view.findViewById(R.id.b17)).setOnClickListener(clicked -> onRetryClick(this, clicked));
        final View lottieContainer = this.lottieContainer;
        if (lottieContainer != null) {
            lottieContainer.setOnClickListener(ResultFragment::onEmptyClick);
        }
        final ImageView iconA = this.iconA;
        if (iconA != null) {
            final RequestManager with = Glide.with(iconA);
            final Map<String, String> imageMap = this.imageMap;
            String s;
            if (imageMap == null) {
                s = null;
            }
            else {
                s = imageMap.get(StringKeys.decode(""));
            }
            with.load(s).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iconA);
        }
        final ImageView imageView2 = this.avatarView;
        if (imageView2 != null) {
            final RequestManager with2 = Glide.with(imageView2);
            final Map<String, String> imageMap2 = this.imageMap;
            String s2;
            if (imageMap2 == null) {
                s2 = null;
            }
            else {
                s2 = imageMap2.get(StringKeys.decode(""));
            }
            with2.load(s2).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView2);
        }
        this.updateSelection(true);
    }

    public static final void finishHost(final ResultFragment resultFragment) {
        final BaseActivity2 hostActivity = resultFragment.hostActivity;
        if (hostActivity != null) {
            hostActivity.finish();
        }
    }

    public final boolean showPermission() {
        return PhotoShareHelper.INSTANCE.showShareDialog(this.hostActivity, this.getChildFragmentManager(), this.premiumFlag, this.retryRequested, () -> postFinishHost(this), clicked -> onDialogAction(this, clicked));
    }

    public final void startLoading() {
        this.startTimeMillis = System.currentTimeMillis();
        final View lottieContainer = this.lottieContainer;
        if (lottieContainer != null) {
            lottieContainer.setVisibility(View.GONE);
        }
        final RetryLottieView retryLottieView = this.retryLottieView;
        if (retryLottieView != null) {
            retryLottieView.stopAnimation();
        }
    }

    public final void showLottie() {
        final View lottieContainer = this.lottieContainer;
        if (lottieContainer != null) {
            lottieContainer.setVisibility(View.VISIBLE);
        }
        if (this.firstLoad) {
            final RetryLottieView retryLottieView = this.retryLottieView;
            if (retryLottieView != null) {
                retryLottieView.setImageAssetsFolder(StringKeys.decode(""));
                retryLottieView.setAnimation(R.raw.a0);
            }
            this.firstLoad = false;
        }
        else {
            final RetryLottieView retryLottieView2 = this.retryLottieView;
            if (retryLottieView2 != null) {
                retryLottieView2.restartAnimation();
            }
        }
    }

    public final void reportEvent() {
        AnalyticsEvents.sendDetailEvent$default(StringKeys.decode(""), null, StringKeys.decode(""), null, null, null, null, null, this.selectedKey, this.selectedUrl, GiftResultActivity.Companion.buildPageId(StringKeys.decode("")), null, null, null, null, null, null, 129274, null);
        this.captureLayout();
    }

    public static final CallbackResult onLoadedResult(final ResultFragment resultFragment, final Task task) {
        final Activity activity = resultFragment.hostActivity;
        if (activity == null) {
            return CallbackResult.INSTANCE;
        }
        if (!activity.isDestroyed() && !activity.isFinishing() && resultFragment.isAdded()) {
            resultFragment.postResultDelayed(activity, (List<String>)task.getResult());
            return CallbackResult.INSTANCE;
        }
        return CallbackResult.INSTANCE;
    }

    @Override
    public boolean handleBackPressed() {
        return false;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        FragmentHostActivity3 hostActivity;
        if (context instanceof FragmentHostActivity3) {
            hostActivity = (FragmentHostActivity3)context;
        }
        else {
            hostActivity = null;
        }
        this.hostActivity = hostActivity;
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(R.layout.cr, viewGroup, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.bindViews(view);
        ShareIntents.logCounted(StringKeys.decode(""), null, null, null, 0, GiftResultActivity.Companion.buildPageId(StringKeys.decode("")));
    }

    public static final List loadResultPages(final Bitmap bitmap, final Bitmap bitmap2, final ResultFragment resultFragment) {
        if (bitmap == null) {
            return new ArrayList<>();
        }
        if (bitmap2 == null) {
            return new ArrayList<>();
        }
        final FragmentHostActivity3 hostActivity = resultFragment.hostActivity;
        if (hostActivity == null) {
            return new ArrayList<>();
        }
        return PhotoShareHelper.INSTANCE.buildPathList(hostActivity, bitmap, bitmap2);
    }

    public static final void showResultOrError(final ResultFragment resultFragment, final List<String> list, final Context context) {
        resultFragment.startLoading();
        if (list != null && list.size() == 2 && resultFragment.hostActivity != null) {
            final String decode = StringKeys.decode("");
            final String decode2 = StringKeys.decode("");
            final String decode3 = StringKeys.decode("");
            final String code = GiftResultActivity.Companion.buildPageId(StringKeys.decode(""));
            ShareIntents.logCountedWithSource(decode, decode2, decode3, null, 0, code, "");
            final ItemDetails itemDetails = new ItemDetails();
            itemDetails.modifiedAt = GiftResultActivity.Companion.buildPageId(StringKeys.decode(""));
            itemDetails.createdAt = StringKeys.decode("");
            itemDetails.lastModified = resultFragment.selectedUrl;
            itemDetails.footerText = StringKeys.decode("");
            itemDetails.image = 1;
            AdSwitch.launch(context, list.get(1), list.get(0), itemDetails, null, 1, 1, 0);
            return;
        }
        String s2;
        if (list != null && list.size() > 1) {
            s2 = "";
        }
        else {
            s2 = "";
        }
        final String s = StringKeys.decode(s2);
        final String decode5 = StringKeys.decode("");
        final String decode6 = StringKeys.decode("");
        final String decode7 = StringKeys.decode("");
        final String code2 = GiftResultActivity.Companion.buildPageId(StringKeys.decode(""));
        ShareIntents.logCountedWithSource(decode5, decode6, decode7, null, 0, code2, s);
    }
}
