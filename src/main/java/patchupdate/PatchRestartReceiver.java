/*
 * Tracks how many activities are started and, after a patch-ready broadcast, ends the process only
 * when none are started. PatchChecker's message 5 calls send, which broadcasts the first action
 * with a per-process token. onReceive then sets pending and asks MenuItem to fire in 60 seconds.
 * If no activity is started by then, MenuItem broadcasts the second action, and receiving it kills
 * the process while startedCount is still zero. Screen on/off and any other action received only
 * ask PatchChecker to schedule a check. register and registerReceivers must run for the counts and
 * broadcasts to arrive, and MenuItem needs the handler that PatchChecker's startup sets.
 */
package patchupdate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.patch.core.PatchInstaller;
import app.sdk.device.AppFacade;

import java.util.UUID;

@SuppressLint("LongLogTag")
public class PatchRestartReceiver extends BroadcastReceiver implements Application.ActivityLifecycleCallbacks {

    /**
     * One shared receiver; PatchChecker sets its handler and registers it for screen events.
     */
    public static PatchRestartReceiver INSTANCE = new PatchRestartReceiver();

    /**
     * Random for each process; the two custom actions are ignored unless their "token" extra
     * equals this value.
     */
    private static final String TOKEN = UUID.randomUUID().toString();

    /**
     * Counts activity stops so that every tenth stop asks PatchChecker for a check.
     */
    public int stopCount;
    /**
     * Set once a token-checked broadcast arrives. It is not cleared in this class, and
     * scheduleCheck posts only while it is true.
     */
    public boolean pending;
    /**
     * The number of currently started activities, kept at 0 or above by onActivityStopped.
     */
    public transient int startedCount;

    public Handler handler;

    /**
     * Ends the current process; onReceive starts it on its own thread.
     */
    public Runnable killer = new Runnable() {
        @Override
        public void run() {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        // First action: after the token check, mark pending and start the 60-second timer. This
        // branch never kills the process by itself.
        if ("_a_p_m_r_a_s_a_p".equals(action)) {
            if (!TOKEN.equals(intent.getStringExtra("token"))) {
                return;
            }
            pending = true;
            scheduleCheck();
            return;
        }
        // Second action, sent by MenuItem: the process is killed only if no activity has started
        // in the meantime.
        if ("_a_p_r_a_s_a_p".equals(action)) {
            if (!TOKEN.equals(intent.getStringExtra("token"))) {
                return;
            }
            pending = true;
            // no started activity: kill the process
            if (startedCount <= 0) {
                new Thread(killer).start();
            }
            return;
        }

        // Any other action, such as screen on or off, goes through PatchChecker's 10-minute limit.
        PatchChecker.SingletonHolder.INSTANCE.scheduleCheck();
    }

    /**
     * Without this call startedCount stays 0, so the kill paths treat the app as having no started
     * activity.
     */
    public static void register() {
        Application application = AppFacade.getApplication();
        if (application == null) {
            return;
        }
        application.registerActivityLifecycleCallbacks(INSTANCE);
    }

    /**
     * The first action is registered only when AppFacade is enabled; the second is always
     * registered.
     */
    public static void registerReceivers() {
        if (AppFacade.isEnabled()) {
            IntentFilter filter = new IntentFilter("_a_p_m_r_a_s_a_p");
            registerPackageReceiver(filter);
        }
        IntentFilter filter = new IntentFilter("_a_p_r_a_s_a_p");
        registerPackageReceiver(filter);
    }

    private static void registerPackageReceiver(IntentFilter filter) {
        Context context = AppFacade.getContext();
        // From TIRAMISU on, a receiver registered at runtime must state its export flag, and
        // RECEIVER_NOT_EXPORTED limits these actions to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(INSTANCE, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(INSTANCE, filter);
        }
    }

    /**
     * Targets this package only and carries TOKEN, so onReceive accepts it.
     */
    public static void send() {
        Context context = AppFacade.getContext();
        Intent intent = new Intent("_a_p_m_r_a_s_a_p");
        intent.putExtra("token", TOKEN);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    /**
     * Decrements without going below zero, then counts the stop. It acts only when PatchInstaller
     * reports patching enabled. In that case the 10th, 20th and later multiples of ten trigger
     * PatchChecker.scheduleCheck, and each stop while AppFacade is enabled restarts the 60-second
     * timer if a patch is pending.
     */
    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedCount = Math.max(startedCount - 1, 0);

        stopCount++;
        if (!PatchInstaller.isPatchEnabled()) {
            return;
        }

        if (stopCount % 10 == 0) {
            PatchChecker.SingletonHolder.INSTANCE.scheduleCheck();
        }
        if (AppFacade.isEnabled()) {
            scheduleCheck();
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    /**
     * Posts message 16 after 60 seconds only while a patch is pending, no activity is started and
     * the handler exists. Message 16 is removed first, so the countdown restarts instead of a
     * second message being queued.
     */
    public void scheduleCheck() {
        if (pending && startedCount <= 0 && handler != null) {
            handler.removeMessages(16);
            handler.sendEmptyMessageDelayed(16, 60 * 1000);
        }
    }

    /**
     * Runs on the "TW-HT" thread. When its message fires, it checks startedCount again, because an
     * activity may have started during the wait. If none has, it broadcasts the second action with
     * the token.
     */
    public class MenuItem extends Handler {
        public MenuItem(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (startedCount > 0) {
                return;
            }
            Context context = AppFacade.getContext();
            Intent intent = new Intent("_a_p_r_a_s_a_p");
            intent.putExtra("token", TOKEN);
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
    }
}
