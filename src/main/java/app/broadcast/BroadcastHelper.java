package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import bolts.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.cache.loader.base.BroadcastManager;
import app.cache.loader.base.Request2;
import app.net.Result;
import app.store.CacheDb;
import app.store.CacheRow;
import app.ads.util.StringKeys;

@Deprecated
public class BroadcastHelper {

    public static final String EXTRA_SUMMARY = StringKeys.get("");
    public static final String EXTRA_TIME = StringKeys.get("");
    public static final String EXTRA_ENABLED = StringKeys.get("");
    public static final String EXTRA_STATUS = StringKeys.get("");
    public static final String ACTION = StringKeys.get("");
    public static final String EXTRA_COUNT = StringKeys.get("");

    public interface ResultListener2 {
        void onResult(Result<Boolean> res);
    }

    public static void sendRequest(Context context, Request2 request, int status, boolean enabled, int count, long time) {
        Intent intent = new Intent(ACTION);
        intent.putExtra(EXTRA_ENABLED, enabled);
        intent.putExtra(EXTRA_SUMMARY, request.task.summary);
        intent.putExtra(EXTRA_COUNT, status);
        intent.putExtra(EXTRA_STATUS, count);
        intent.putExtra(EXTRA_TIME, time);
        intent.setPackage(context.getPackageName());
        try {
            context.sendBroadcast(intent);
        } catch (Throwable e) {
            //ignore
        }
    }

    public static void sendResult(Context context, @NonNull Result<Integer> result) {
        Intent intent = new Intent(StringKeys.get(""));
        intent.putExtra(StringKeys.get(""), result.code);
        intent.putExtra(StringKeys.get(""), result.subCode);
        intent.putExtra(StringKeys.get(""), result.value != null && result.value >= 0);
        intent.setPackage(context.getPackageName());
        try {
            context.sendBroadcast(intent);
        } catch (Throwable e) {
            //ignore
        }
    }

    public static Result<Boolean> parseResult(Intent intent) {
        int code = intent.getIntExtra(StringKeys.get(""), -1);
        int subCode = intent.getIntExtra(StringKeys.get(""), -1);
        boolean value = intent.getBooleanExtra(StringKeys.get(""), false);
        Result<Boolean> result = new Result<>(code, subCode);
        result.value = value;
        return result;
    }

    public static void cancel(Context context, String url) {
        BroadcastManager.INSTANCE.cancel(context, url);
    }

    @WorkerThread
    public static List<TaskInfo> getTasks(Context context) {
        List<TaskInfo> out = new ArrayList<>();
        List<CacheRow> list = CacheDb.INSTANCE.getAll();
        if (list != null) {
            for (CacheRow row : list) {
                out.add(new TaskInfo(row));
            }
        }
        return out;
    }

    public static void registerListener(Context context, ResultListener2 listener) {
        BroadcastManager.INSTANCE.init(context);
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, final Intent intent) {
                context.unregisterReceiver(this);
                Task.callInBackground(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        listener.onResult(parseResult(intent));
                        return null;
                    }
                });
            }
        }, new IntentFilter(StringKeys.get("")));
    }

}
