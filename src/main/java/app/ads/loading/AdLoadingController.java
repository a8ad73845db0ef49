package app.ads.loading;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashSet;
import java.util.Random;
import java.util.SplittableRandom;

import app.ads.core.sdk.StringDecoder2;
import app.ads.config.CounterPrefs;
import app.ads.loading.dialog.LoadingDialogFragment;
import config.flags.FeatureFlags;

public class AdLoadingController {
// Ticks every 50 ms, advancing the progress bar until the minimum show time has passed.
public Handler handler = new Handler() {
@Override public void handleMessage(Message msg) {
super.handleMessage(msg);
long elapsed = System.currentTimeMillis() - startTimeMillis - 800;
int progress = (int) (elapsed * 100 / minShowMillis);
if (progress > 99) progress = 99;

if (loadingDialog != null) {
loadingDialog.setLoadingProgress(progress);
}

targetReached = elapsed >= minShowMillis;
if (running && elapsed >= targetDurationMillis) {
running = false;
}

if (!targetReached) {
handler.sendEmptyMessageDelayed(0, 50);
} else {
readyToDismiss = true;
finished = true;
tryDismiss(false);
}
}
};
public FinishListener finishListener;
public LoadingDialogFragment loadingDialog;
public long minShowMillis = 1000;
public long targetDurationMillis;
public long startTimeMillis;
public boolean running = true;
public boolean targetReached = false;
public boolean adLoaded = false;
public boolean finished = false;
public boolean readyToDismiss = false;
public boolean frequencyAllowed;
public boolean dismissPending;

static {
new HashSet<>();
}

public final boolean canShowAd(int placementId, Context ctx) {
AppConfig config = AppConfig.getInstance();
if (FeatureFlags.isBlocked()) return false;
if (!config.isPlacementEnabled(placementId)) return false;

long cooldownMillis = config.getCooldownMillis();
long lastGlobalShow = CounterPrefs.getLastTime(ctx);
if (System.currentTimeMillis() - lastGlobalShow < cooldownMillis) return false;

long minIntervalMillis = config.getIntervalMillis(placementId);
String frequencyKey = placementId + CounterPrefs.KEY_LAST_SHOW_SUFFIX;
long lastPlacementShow = CounterPrefs.getLongPref(ctx, frequencyKey, 0L);
long elapsed = Math.abs(System.currentTimeMillis() - lastPlacementShow);
return elapsed >= minIntervalMillis;
}

public final int randomPercent() {
int base = 20;
int range = 20;
int random;
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
random = new SplittableRandom().nextInt(range);
} else {
random = new Random().nextInt(range);
}
return base + random;
}

public class PageDataListener extends BroadcastReceiver {
public static final String EXTRA_KEY = StringDecoder2.decode("");
public static final String EXTRA_VALUE = StringDecoder2.decode("");

@Override public void onReceive(Context context, Intent intent) {
if (TextUtils.equals(intent.getAction(), StringDecoder2.decode(""))) {
String extra = intent.getStringExtra(EXTRA_KEY);
if (TextUtils.equals(EXTRA_VALUE, extra)) {
dismissPending = true;
}
}
}
}

public void registerReceiver(Context context, PageDataListener receiver) {
if (context == null || receiver == null) return;
IntentFilter filter = new IntentFilter(StringDecoder2.decode(""));
context.registerReceiver(receiver, filter);
}

public void unregisterDismissReceiver(Context context, PageDataListener receiver) {
if (context == null || receiver == null) return;
context.unregisterReceiver(receiver);
}

public void tryDismiss(boolean isFromReceiver) {
if (isFromReceiver && !dismissPending) return;
if (isFromReceiver) dismissPending = false;

if (targetReached && adLoaded && readyToDismiss && finished && !dismissPending) {
if (loadingDialog != null) {
loadingDialog.dismiss();
loadingDialog = null;
}
if (finishListener != null) {
finishListener.onFinish();
finishListener = null;
}
}
}

public void onAdLoaded(boolean throughHigh) {
adLoaded = true;
tryDismiss(false);
}

public PageDataListener createReceiver() {
return new PageDataListener();
}

public void show(Context ctx, String msg, Bitmap image, int placementId, FinishListener listener) {
this.finishListener = listener;
loadingDialog = new LoadingDialogFragment();
loadingDialog.setLoadingText(msg);
loadingDialog.setLoadingProgress(0);
loadingDialog.setCallback(() -> {
if (finishListener != null) {
finishListener.onFinish();
finishListener = null;
}
return null;
});
if (ctx instanceof FragmentActivity) {
FragmentManager fm = ((FragmentActivity) ctx).getSupportFragmentManager();
loadingDialog.show(fm, StringDecoder2.decode(""));
}

dismissPending = false;
targetReached = false;
adLoaded = false;
finished = false;
readyToDismiss = false;

AppConfig appConfig = AppConfig.getInstance();
minShowMillis = appConfig.getDurationMillis(placementId);
long range = minShowMillis - 800;
targetDurationMillis = 800 + (range * randomPercent()) / 100;
startTimeMillis = System.currentTimeMillis();

frequencyAllowed = canShowAd(placementId, ctx);
if (!frequencyAllowed) {
finished = true;
readyToDismiss = true;
}

running = true;
handler.sendEmptyMessageDelayed(0, 50);
}

public void cancelProgressUpdates() {
if (handler != null) {
handler.removeCallbacksAndMessages(null);
}
}

/**
* Callback interface for notifying when the loading presentation finishes or is closed.
*/
public interface FinishListener { void onFinish(); }
}
