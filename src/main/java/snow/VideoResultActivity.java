package snow;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.filter.camera.lite.R;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import app.cache5.ProfitState;
import app.cache.presenter.ResultCallback;
import app.bar.FragmentInsetHelper;
import app.camera.core.common.StringDecoder2;
import app.main.core.feature.ViewVisibility;
import app.launcher.PageLauncher;
import app.analytics.events.AnalyticsEvents;
import app.cache.ui.Analytics;
import app.face.model.VideoItem;
import app.messages.adapter.DismissDialog;
import app.messages.adapter.NoOpDialog;
import app.camera.core.feature.dialog.image.AlbumMediaFragment;
import app.camera.core.feature.dialog.image.ConfirmDialog2;
import app.toast.ToastUtils;
import app.ui.base.BaseActivity2;
import app.view.core.ext.ViewDelayUtils;
import base.core.config.DebugConfig;
import app.sdk.device.AppFacade;
import app.sdk.device.DeviceInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class VideoResultActivity extends BaseActivity2 implements ResultCallback {

	public static final String TAG = StringDecoder2.decode("");
	public static final boolean DEBUG = DebugConfig.DEBUG;

	public AlbumMediaFragment progressFragment;

	public long startTimeMillis;
	public ConfirmDialog2 exitDialog;
	public RatioFrameLayout resultContent;
	// Views looked up by id, kept so findViewById runs once per id
	public Map<Integer, View> viewCache = new LinkedHashMap<>();

	// Delay before the result button is shown, and the minimum stay checked on destroy
	public final long delayMillis = 3 * 1000L;

	@Override
	public int getLayoutId() {
		return com.bxxjandroid.cameraaccts.R.layout.c0;
	}

	@Override
	public void onBackPressed() {
		if (isSaveDone()) {
			AnalyticsEvents.sendEventWithParams(StringDecoder2.decode(""), null, null, null, null, null, StringDecoder2.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
		} else {
			AnalyticsEvents.sendEventWithParams(StringDecoder2.decode(""), null, null, null, null, null, StringDecoder2.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
		}
		exitOrConfirm();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStatusBarColor(ContextCompat.getColor(this, com.bxxjandroid.cameraaccts.R.color.cl));

		Serializable result = getIntent() != null ? getIntent().getSerializableExtra(StringDecoder2.decode("")) : null;
		if (!(result instanceof VideoItem)) {
			exitWithoutResult();
			return;
		}
		
		if (DEBUG) {
			Log.d(TAG, StringDecoder2.decode("") + result);
		}

		PageLauncher.registerCallback(this);

		AnalyticsEvents.sendTimedEvent(StringDecoder2.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
		startTimeMillis = System.currentTimeMillis();

		setupResultButtons();

		VideoItem callbackResult = (VideoItem) result;
		setupVideoPlayer(callbackResult);
		bindClickListeners(callbackResult);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		dismissProgressDialog();
		PageLauncher.unregisterCallback(this);

		long timeWaste = System.currentTimeMillis() - startTimeMillis;
		if ((timeWaste < delayMillis) && !PageLauncher.checkAndSetReady()) {
			AnalyticsEvents.sendTimedEvent(StringDecoder2.decode(""), null, null, null, null, null, timeWaste / 1000, null, null, null, null, null, 4030, null);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (resultContent != null) {
			VideoPlayerView playVideoView = resultContent.getPlayVideoView();
			if (playVideoView != null) {
				playVideoView.pausePlayback();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (resultContent != null) {
			VideoPlayerView playVideoView = resultContent.getPlayVideoView();
			if (playVideoView != null) {
				playVideoView.resumePlayback();
			}
		}
	}

	@Override
	public void onResult(ProfitState result) {
		if (result.isEnabled() && !isFinishing() && !isDestroyed()) {
			((ResultSaveButton) findViewCached(R.id.video_result_sb)).setVisibility(View.GONE);
		}
	}

	@Override
	public void setupStatusBar() {
		FragmentInsetHelper insetHelper = FragmentInsetHelper.create(this);
		insetHelper.fitTop(ViewVisibility.getColor(ViewVisibility.Colors.PRIMARY, ViewVisibility.Colors.DARK));
		insetHelper.fitBottom(ViewVisibility.getColor(ViewVisibility.Colors.PRIMARY, ViewVisibility.Colors.DARK));
		insetHelper.setBackgroundColorRes(com.bxxjandroid.cameraaccts.R.color.ag);
		insetHelper.apply();
	}

	public final void exitOrConfirm() {
		if (isSaveDone()) {
			super.onBackPressed();
		} else {
			showExitConfirm();
		}
	}

	public final void updateSaveDoneViews(boolean isSaveDone) {
		ImageView homeView = (ImageView) findViewCached(R.id.iv_home);
		if (homeView != null) {
			homeView.setVisibility(isSaveDone ? View.VISIBLE : View.GONE);
		}

		TextView saveDoneView = (TextView) findViewCached(R.id.tv_save_done);
		if (saveDoneView != null) {
			saveDoneView.setVisibility(isSaveDone ? View.VISIBLE : View.GONE);
		}

        View guideView = findViewCached(R.id.view_guide_line_top);
        if (guideView != null) {
            guideView.setVisibility(isSaveDone ? View.VISIBLE : View.GONE);
        }
	}

	public final void dismissExitDialog() {
		if (exitDialog != null) {
			exitDialog.dismiss();
		}
		exitDialog = null;
	}

	public final void dismissProgressDialog() {
		if (progressFragment != null && progressFragment.getDialog() != null && progressFragment.getDialog().isShowing()) {
			if (progressFragment != null) {
				progressFragment.dismissAllowingStateLoss();
			}
		}
		progressFragment = null;
	}

	public final void showExitConfirm() {
		dismissExitDialog();
		if (exitDialog == null) {
			exitDialog = new ConfirmDialog2(
					this,
					getString(com.bxxjandroid.cameraaccts.R.string.le),
					getString(com.bxxjandroid.cameraaccts.R.string.ld),
					getString(com.bxxjandroid.cameraaccts.R.string.lb),
					getString(com.bxxjandroid.cameraaccts.R.string.lc),
					DismissDialog.INSTANCE,
					new Function1<Dialog, Unit>() {

						@Override
						public Unit invoke(Dialog dialog) {
							dialog.dismiss();
							if (!isTaskRoot()) {
								VideoResultActivity.this.overridePendingTransition(com.bxxjandroid.cameraaccts.R.anim.o, com.bxxjandroid.cameraaccts.R.anim.p);
							}
							VideoResultActivity.this.finish();
							return Unit.INSTANCE;
						}
					},
					NoOpDialog.INSTANCE
			);
		}
		if (exitDialog != null) {
			exitDialog.show();
		}
	}

	public final void showProgressDialog() {
		dismissProgressDialog();
		if (progressFragment == null) {
			AlbumMediaFragment hud = AlbumMediaFragment.Companion.newInstance();
			hud.show(this.getSupportFragmentManager(), StringDecoder2.decode(""));
			progressFragment = hud;
		}
	}

	public final void setupResultButtons() {
		if (PageLauncher.checkAndSetReady()) {
			((TextView) findViewCached(R.id.tv_save)).setVisibility(View.VISIBLE);
		} else {
			((TextView) findViewCached(R.id.tv_save)).setVisibility(View.GONE);
			int resultADShow = CommonSharedPrefs.getInt(StringDecoder2.decode(""), getApplicationContext(), StringDecoder2.decode(""), 0);
			CommonSharedPrefs.saveInt(StringDecoder2.decode(""), getApplicationContext(), StringDecoder2.decode(""), resultADShow + 1);
			((ResultSaveButton) findViewCached(R.id.video_result_sb)).setOnClickListener(v -> onVideoResultClick(VideoResultActivity.this, v));
			((ResultSaveButton) findViewCached(R.id.video_result_sb)).postDelayed(() -> showVideoResultButton(VideoResultActivity.this), delayMillis);
		}
	}

	public static final void onVideoResultClick(VideoResultActivity activity, View view) {
		PageLauncher.openPageInternal$default(activity, StringDecoder2.decode(""), 0, null, 0.0F, null, null, 108, null);
	}

	public static final void showVideoResultButton(VideoResultActivity activity) {
		if (activity.isFinishing() || activity.isDestroyed()) {
			return;
		}
		((ResultSaveButton) activity.findViewCached(R.id.video_result_sb)).setVisibility(View.VISIBLE);
		((TextView) activity.findViewCached(R.id.tv_save)).setVisibility(View.VISIBLE);
	}

	@SuppressLint("ClickableViewAccessibility")
	public final void bindClickListeners(VideoItem callbackResult) {
		ViewDelayUtils.setClickListener$default((ImageView) findViewCached(R.id.iv_back), 0L, new Function1<View, Unit>() {

			@Override
			public Unit invoke(View view) {
				if (isSaveDone()) {
					AnalyticsEvents.sendEventWithParams(StringDecoder2.decode(""), null, null, null, null, null, StringDecoder2.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
				} else {
					AnalyticsEvents.sendEventWithParams(StringDecoder2.decode(""), null, null, null, null, null, StringDecoder2.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
				}
				exitOrConfirm();
				return Unit.INSTANCE;
			}
		}, 1, null);

		ViewDelayUtils.setClickListener$default((ImageView) findViewCached(R.id.iv_home), 0L, new Function1<View, Unit>() {

			@Override
			public Unit invoke(View view) {
				AnalyticsEvents.sendEventWithParams(StringDecoder2.decode(""), null, null, null, null, null, StringDecoder2.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);

				finishWithTransition();
				return Unit.INSTANCE;
			}
		}, 1, null);

		ViewDelayUtils.setClickListener((TextView) findViewCached(R.id.tv_save), 1000L, new Function1<View, Unit>() {

			@Override
			public Unit invoke(View view) {
				if(DEBUG) {
					Log.d(StringDecoder2.decode(""), StringDecoder2.decode("") + PageLauncher.checkAndSetReady());
				}
				if (!PageLauncher.checkAndSetReady()) {
					PageLauncher.openPageInternal$default(VideoResultActivity.this, StringDecoder2.decode(""), 0, null, 0.0F, null, null, 108, null);
					return Unit.INSTANCE;
				}
				if (isSaveDone()) {
					AnalyticsEvents.sendEventWithParams(StringDecoder2.decode(""), null, null, null, null, null, StringDecoder2.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
					finishWithTransition();
				} else {
					AnalyticsEvents.sendEventWithParams(StringDecoder2.decode(""), null, null, null, null, null, StringDecoder2.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
					saveVideo(callbackResult);
				}
				return Unit.INSTANCE;
			}
		});
	}

	public final void exitWithoutResult() {
		dismissProgressDialog();
		dismissExitDialog();
		finish();
	}

	public final void showToast(@StringRes int resId) {
		ToastUtils.showResource(AppFacade.getContext(), resId, Toast.LENGTH_SHORT);
	}

	public final boolean checkNetworkAvailable() {
		if (!DeviceInfo.isConnected(AppFacade.getContext())) {
			showToast(com.bxxjandroid.cameraaccts.R.string.a11);
			return false;
		}
		return true;
	}

	public final void finishWithTransition() {
		if (!isTaskRoot()) {
			overridePendingTransition(com.bxxjandroid.cameraaccts.R.anim.o, com.bxxjandroid.cameraaccts.R.anim.p);
		}
		Analytics.onHomeCardClick(this, false);
		finish();
	}

	public final void saveVideo(VideoItem callbackResult) {
		if (!checkNetworkAvailable()) {
			return;
		}

		// Shows the progress dialog, then runs the save work on the IO dispatcher
		final class SaveVideoLaunch extends SuspendLambda
				implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

			public int label;

			@Override
			public final Object invokeSuspend(Object $result) {
				Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
				int index = this.label;
				if (index != 0) {
					if (index != 1) {
						throw new IllegalStateException(StringDecoder2.decode(""));
					}
					ResultKt.throwOnFailure($result);
				} else {
					ResultKt.throwOnFailure($result);
					VideoResultActivity.this.showProgressDialog();
					CoroutineDispatcher io = Dispatchers.getIO();
					SaveVideoTask task = new SaveVideoTask(callbackResult, VideoResultActivity.this, null);
					this.label = 1;
					if (BuildersKt.withContext(io, task, this) == coroutineSuspended) {
						return coroutineSuspended;
					}
				}
				return Unit.INSTANCE;
			}

			public SaveVideoLaunch(Continuation<? super SaveVideoLaunch> completion) {
				super(2, (Continuation) completion);
			}

			@Override
			public final Continuation<Unit> create(Object value, Continuation<?> completion) {
				return (Continuation<Unit>) (Continuation) new SaveVideoLaunch((Continuation) completion);
			}

			@Override
			public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
				return ((SaveVideoLaunch) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
			}
		}
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveVideoLaunch(null));
	}

	public final Object showSaveDoneSuspend(Continuation<? super Unit> continuation) {
		final class SaveDoneUpdate extends SuspendLambda
				implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

			public int label;

			@Override
			public final Object invokeSuspend(Object $result) {
				IntrinsicsKt.getCOROUTINE_SUSPENDED();
				if (this.label != 0) {
					throw new IllegalStateException(StringDecoder2.decode(""));
				}
				ResultKt.throwOnFailure($result);
				VideoResultActivity.this.dismissProgressDialog();
				VideoResultActivity.this.showToast(com.bxxjandroid.cameraaccts.R.string.ae3);
				VideoResultActivity.this.updateSaveDoneViews(true);
				TextView textView = (TextView) VideoResultActivity.this.findViewCached(R.id.tv_save);
				if (textView != null) {
					textView.setText(VideoResultActivity.this.getApplicationContext().getString(com.bxxjandroid.cameraaccts.R.string.uw));
				}
				AnalyticsEvents.sendTimedEvent(StringDecoder2.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
				return Unit.INSTANCE;
			}

			public SaveDoneUpdate(Continuation<? super SaveDoneUpdate> completion) {
				super(2, (Continuation) completion);
			}

			@Override
			public final Continuation<Unit> create(Object value, Continuation<?> completion) {
				return (Continuation<Unit>) (Continuation) new SaveDoneUpdate((Continuation) completion);
			}

			@Override
			public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
				return ((SaveDoneUpdate) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
			}
		}
		Object withContext = BuildersKt.withContext(Dispatchers.getMain(), new SaveDoneUpdate(null), continuation);
		return withContext == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? withContext : Unit.INSTANCE;
	}

	public final Object showSaveErrorSuspend(Continuation<? super Unit> continuation) {
		final class SaveErrorUpdate extends SuspendLambda
				implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

			public int label;

			@Override
			public final Object invokeSuspend(Object $result) {
				IntrinsicsKt.getCOROUTINE_SUSPENDED();
				if (this.label != 0) {
					throw new IllegalStateException(StringDecoder2.decode(""));
				}
				ResultKt.throwOnFailure($result);
				VideoResultActivity.this.dismissProgressDialog();
				VideoResultActivity.this.showToast(com.bxxjandroid.cameraaccts.R.string.ae1);
				VideoResultActivity.this.updateSaveDoneViews(false);
				TextView textView = (TextView) VideoResultActivity.this.findViewCached(R.id.tv_save);
				if (textView != null) {
					textView.setText(VideoResultActivity.this.getApplicationContext().getString(com.bxxjandroid.cameraaccts.R.string.aae));
				}
				return Unit.INSTANCE;
			}

			public SaveErrorUpdate(Continuation<? super SaveErrorUpdate> completion) {
				super(2, (Continuation) completion);
			}

			@Override
			public final Continuation<Unit> create(Object value, Continuation<?> completion) {
				return (Continuation<Unit>) (Continuation) new SaveErrorUpdate((Continuation) completion);
			}

			@Override
			public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
				return ((SaveErrorUpdate) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
			}
		}
		Object withContext = BuildersKt.withContext(Dispatchers.getMain(), new SaveErrorUpdate(null), continuation);
		return withContext == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? withContext : Unit.INSTANCE;
	}

	public final boolean isSaveDone() {
		TextView saveDoneView = (TextView) findViewCached(R.id.tv_save_done);
		return saveDoneView != null && saveDoneView.getVisibility() == View.VISIBLE;
	}

	public final void setupVideoPlayer(VideoItem callbackResult) {
		resultContent = (RatioFrameLayout) findViewCached(R.id.layout_content);
		RatioFrameLayout layoutContent = (RatioFrameLayout) findViewCached(R.id.layout_content);
		if (layoutContent != null) {
			layoutContent.setRatio((float) callbackResult.getRatio());
			VideoPlayerView playView = layoutContent.getPlayVideoView();
			if (playView != null) {
				VideoPlayerView.forbidClickPlay$default(playView, callbackResult.getWidth(), callbackResult.getHeight(), 0.0F, 4, null);
			}
			layoutContent.setOutlineProvider(new ResultOutlineProvider());
			layoutContent.setClipToOutline(true);
		}
	}

	public View findViewCached(int i) {
		Map<Integer, View> map = this.viewCache;
		View view = map.get(Integer.valueOf(i));
		if (view == null) {
            View view2 = findViewById(i);
            if (view2 != null) {
    			map.put(Integer.valueOf(i), view2);
    			view = view2;
            } else {
                view = null;
            }
		}
		return view;
	}
}
