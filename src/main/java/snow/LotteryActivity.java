package snow;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.nativeview.contract.AdSdk;
import app.ads.nativeview.contract.SourcePair;
import app.cache.request2.LoadCallback;
import app.cache.request2.LoadRequest2;
import ad.fullscreen.loader.AdLoader;
import core.view.ui.ui.SpanBuilder;
import app.common.util.toast.ToastUtils;
import app.ui.base.BaseActivity2;
import app.ads.util.StringDecoder2;
import app.main.core.ui.session.AdRequestInfo;
import ads.cache.loader.LoadingDialogs;
import app.analytics.events.AnalyticsEvents;
import app.cache.dialog.OptionDialog;
import app.face.model.FilterViewModel;
import app.core.module.ads.dialog.LoadingTipDialog;
import app.camera.ui.util.CameraPrefs;
import app.bar.FragmentInsetHelper;
import app.view.core.ext.ViewDelayUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

/**
 * 幸运转盘页面
 *
 * 功能：
 * 1. 展示幸运转盘游戏
 * 2. 用户可通过广告获取转盘抽奖机会
 * 3. 展示剩余机会次数
 * 4. 显示转盘抽奖规则
 *
 */
public final class LotteryActivity extends BaseActivity2 {

    public boolean rewarded;

    /** 翻倍后的奖励等级 */
    public int count;

    public boolean adPending;

    public LoadingTipDialog loadingDialog;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final String TAG = StringDecoder2.decode("");

    public int lotteryState = 1;

    @Override
    public int getLayoutId() {
        return com.bxxjandroid.cameraaccts.R.layout.aw;
    }

    @Override
    public void setupStatusBar() {
        FragmentInsetHelper insetHelper = FragmentInsetHelper.attach(this);
        insetHelper.setFitsWindow(false);
        insetHelper.setStatusBarColor(com.bxxjandroid.cameraaccts.R.color.t5);
        insetHelper.setNavigationBarColor(com.bxxjandroid.cameraaccts.R.color.tg);
        insetHelper.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        setupListeners();
    }

    public final void initViews() {
        AnalyticsEvents.sendPageEvent$default(StringDecoder2.decode(""), null, null, null, null, null, null, null,
                null, null, null, null, 4094, null);
        bindResidueNum();
        setupRules();
    }

    public final void setupListeners() {
        getViewCached(R.id.iv_back).setOnClickListener(this::onBackClick);
        ViewDelayUtils.setClickListener$default(getViewCached(R.id.iv_start_lottery), 0L, v -> {
            AnalyticsEvents.sendEvent(StringDecoder2.decode(""), null, null, StringDecoder2.decode(""),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
            if (FilterViewModel.Companion.getInstance().getCount() > CameraPrefs.INSTANCE.getLaunchCount() && CameraPrefs.INSTANCE.isEnabled()) {
                loadRewardAd();
            } else {
                ToastUtils.showToast(com.bxxjandroid.cameraaccts.R.string.a16);
            }
            return Unit.INSTANCE;
        }, 1, null);

        ViewDelayUtils.setClickListener$default(getViewCached(R.id.lottie_view), 0L, v -> {
            AnalyticsEvents.sendEvent(StringDecoder2.decode(""), null, null, StringDecoder2.decode(""),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
            if (FilterViewModel.Companion.getInstance().getCount() > CameraPrefs.INSTANCE.getLaunchCount() && CameraPrefs.INSTANCE.isEnabled()) {
                loadRewardAd();
            } else {
                ToastUtils.showToast(com.bxxjandroid.cameraaccts.R.string.a16);
            }
            return Unit.INSTANCE;
        }, 1, null);

        // 抽奖结果回调
        SpinWheelView spinWheelView = (SpinWheelView) getViewCached(R.id.lottery_view);
        spinWheelView.setListener(index -> {
            bindResidueNum();
            int colorType = 0;
            switch (index) {
                case 4:
                    colorType = 3;
                    break;
                case 5:
                    colorType = 0;
                    break;
                case 8:
                    colorType = 1;
                    break;
                default:
                    break;
            }
            String stat = StringDecoder2.decode("") + lotteryState;
            AnalyticsEvents.sendPageEvent$default(stat, null, null, null, null, null, null, null,
                    null, null, null, null, 4094, null);
            CameraPrefs.INSTANCE.addToCounter(colorType);
            final int multiplier = colorType;

            new OptionDialog(LotteryActivity.this, true, colorType, false, new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    doAction();
                    return Unit.INSTANCE;
                }

                public final void doAction() {
                    AnalyticsEvents.sendEvent(StringDecoder2.decode("") + lotteryState, null, null, StringDecoder2.decode(""),
                            null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);

                }
            }, new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    doAction();
                    return Unit.INSTANCE;
                }

                public final void doAction() {
                    AnalyticsEvents.sendEvent(StringDecoder2.decode("") + lotteryState, null, null, StringDecoder2.decode(""),
                            null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
                }
            }, new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    doAction();
                    return Unit.INSTANCE;
                }

                public final void doAction() {
                    if (FilterViewModel.Companion.getInstance().getCount() > CameraPrefs.INSTANCE.getLaunchCount() && CameraPrefs.INSTANCE.isEnabled()) {
                        AnalyticsEvents.sendEvent(StringDecoder2.decode("") + lotteryState, null, null, StringDecoder2.decode(""),
                                null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
                        loadRewardAd();
                    } else {
                        ToastUtils.showToast(com.bxxjandroid.cameraaccts.R.string.a16);
                    }
                }
            }, new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    doAction();
                    return Unit.INSTANCE;
                }

                public final void doAction() {
                    if (FilterViewModel.Companion.getInstance().getCount() > CameraPrefs.INSTANCE.getLaunchCount()) {
                        AnalyticsEvents.sendEvent(StringDecoder2.decode("") + lotteryState, null, null, StringDecoder2.decode(""),
                                null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
                        LotteryActivity.this.adPending = true;
                        count = multiplier * 2;
                        loadRewardAd();
                    } else {
                        ToastUtils.showToast(com.bxxjandroid.cameraaccts.R.string.a16);
                    }
                }
            }, 8, null).show();
        });
    }

    public final void setupRules() {
        String[] ruleTextArray = getResources().getStringArray(com.bxxjandroid.cameraaccts.R.array.g);

        SpanBuilder helper = SpanBuilder.from((TextView) getViewCached(R.id.tv_rule_one));
        helper.append(ruleTextArray[0]);
        helper.append(ruleTextArray[1]);
        helper.append(ruleTextArray[2]);
        helper.append(ruleTextArray[3]);
        helper.apply();
    }

    public final void bindResidueNum() {
        int launchCount = CameraPrefs.INSTANCE.getLaunchCount();
        SpanBuilder helper = SpanBuilder.from((TextView) getViewCached(R.id.tv_residue_num));
        helper.append(StringDecoder2.decode(""));
        helper.color(ContextCompat.getColor(this, com.bxxjandroid.cameraaccts.R.color.bh));
        helper.size(14, true);
        helper.append(String.valueOf(launchCount));
        helper.color(ContextCompat.getColor(this, com.bxxjandroid.cameraaccts.R.color.bg));
        helper.size(14, true);
        helper.append(StringDecoder2.decode(""));
        helper.color(ContextCompat.getColor(this, com.bxxjandroid.cameraaccts.R.color.bh));
        helper.size(14, true);
        helper.apply();
    }

    public View getViewCached(int id) {
        Map<Integer, View> cache = viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

    public final void loadRewardAd() {
        showLoadingDialog();
        rewarded = false;
        String userId = AdRequestInfo.Companion.getAppVersion();
        String userKey = AdRequestInfo.Companion.getDeviceModel();
        LoadingDialogs.create(AdLoader.INSTANCE,
                LotteryActivity.class,
                userId,
                userKey == null ? "" : userKey,
                StringDecoder2.decode(""),
                AdRequestInfo.Companion.getAdUnitId(),
                null,
                new AdSdk() {
                    @Override
                    public void onAdImpression() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onAdDismissed() {
                        if (LotteryActivity.this.rewarded) {
                            int currentCount = count;
                            if (adPending) {
                                adPending = false;

                                CameraPrefs.INSTANCE.addToCounter(currentCount / 2);

                                new OptionDialog(LotteryActivity.this, true, currentCount, true, new Function0<Unit>() {

                                    @Override
                                    public Unit invoke() {
                                        doAction();
                                        return Unit.INSTANCE;
                                    }

                                    public final void doAction() {
                                        AnalyticsEvents.sendEvent(StringDecoder2.decode("Eg9aOgMFC0ssDgAYXQ==") + lotteryState, null, null, StringDecoder2.decode("AwtaPg8UHk06Aw=="),
                                                null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
                                    }
                                }, new Function0<Unit>() {

                                    @Override
                                    public Unit invoke() {
                                        doAction();
                                        return Unit.INSTANCE;
                                    }

                                    public final void doAction() {
                                        AnalyticsEvents.sendEvent(StringDecoder2.decode("Eg9aOgMFC0ssDgAYXQ==") + lotteryState, null, null, StringDecoder2.decode("IAlaMB0V"),
                                                null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
                                    }
                                }, null, null, 192, null).show();
                            } else {
                                updateLotteryView();
                            }
                        } else {
                            adPending = false;
                            ToastUtils.showToast(com.bxxjandroid.cameraaccts.R.string.acc);
                        }
                    }

                    @Override
                    public void onAdFailed(SourcePair sp) {
                        if (LotteryActivity.this.adPending) {
                            LotteryActivity.this.adPending = false;
                        }
                        dismissLoadingDialog();
                        ToastUtils.showToast(com.bxxjandroid.cameraaccts.R.string.gb);
                    }

                    @Override
                    public void onAdClicked() {

                    }
                },
                new LoadCallback() {
                    @Override
                    public void onLoaded(LoadRequest2 request) {
                        rewarded = true;
                    }
                }
        );
    }

    /** 按剩余次数决定转盘停止的位置，并扣减一次机会 */
    public final void updateLotteryView() {
        int launchCount = CameraPrefs.INSTANCE.getLaunchCount();
        int frameIndex = 1;
        boolean flagSet = CameraPrefs.INSTANCE.isFlagSet();
        switch (launchCount) {
            case 1:
                lotteryState = 5;
                frameIndex = 5;
                break;
            case 2:
                lotteryState = 4;
                frameIndex = 6;
                break;
            case 3:
                lotteryState = 3;
                break;
            case 4:
                lotteryState = 2;
                if (flagSet) {
                    frameIndex = 6;
                } else {
                    frameIndex = 1;
                }
                break;
            case 5:
                lotteryState = 1;
                if (Random.Default.nextDouble() <= 0.8) {
                    frameIndex = 6;
                    CameraPrefs.INSTANCE.setFlag(false);
                } else {
                    CameraPrefs.INSTANCE.setFlag(true);
                }
                break;
            default:
                lotteryState = 1;
                frameIndex = 6;
                break;
        }
        launchCount--;
        CameraPrefs.INSTANCE.setLaunchCount(launchCount);
        SpinWheelView spinWheelView = (SpinWheelView) getViewCached(R.id.lottery_view);
        spinWheelView.spinTo(frameIndex);
    }

    public final void showLoadingDialog() {
        if (loadingDialog == null) {
            LoadingTipDialog lotteryDialog = LoadingTipDialog.companion.newInstance();
            AnalyticsEvents.sendPageEvent$default(StringDecoder2.decode(""), StringDecoder2.decode(""), null, null, null,
                    null, null, null, null, null, null, null, 4092, null);
            lotteryDialog.show(getSupportFragmentManager(), TAG);
            loadingDialog = lotteryDialog;
        }
    }

    public final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
        loadingDialog = null;
    }

    private void onBackClick(View v) {
        AnalyticsEvents.sendEvent(StringDecoder2.decode(""), null, null, StringDecoder2.decode(""),
                null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
        finish();
    }
}
