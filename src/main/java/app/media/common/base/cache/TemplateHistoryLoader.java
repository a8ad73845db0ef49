package app.media.common.base.cache;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import com.bramerel.edit.free.CameraApp;
import com.bramerel.edit.free.db.TemplateDatabase;

import app.core.common.util.loader.base.ListLoadCallback;
import app.core.startup.main.template.record.TemplateUseRecord;
import app.media.common.error.common.LoadError;

/**
 * The loader of the used templates (TemplateHistoryActivity): reads them from the local store
 * (TemplateDatabase), newest first, off the main thread and answers on the main thread; once its
 * screen is destroyed it answers no more.
 */
public class TemplateHistoryLoader implements DefaultLifecycleObserver {
    public volatile boolean released;

    public void load(final ListLoadCallback<TemplateUseRecord> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                List<TemplateUseRecord> records = TemplateDatabase.Companion
                        .getDatabase(CameraApp.getGlobalContext()).templateUseRecordDao().getAll(-1);
                main.post(() -> {
                    if (released) return;
                    if (records.isEmpty()) callback.onEmpty();
                    else callback.onLoaded(records);
                });
            } catch (RuntimeException e) {
                main.post(() -> {
                    if (!released) callback.onFailed(new LoadError(e));
                });
            }
        }).start();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        released = true;
    }
}
