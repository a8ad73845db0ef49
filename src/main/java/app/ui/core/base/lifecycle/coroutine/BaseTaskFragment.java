package app.ui.core.base.lifecycle.coroutine;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.loading.LoadingHost;
import app.ui.lifecycle.coroutine.ScopedTask;

/**
 * A page whose presenters (tasks) answer to it: attachTask ties a task to the page until the page is destroyed,
 * then the task is released. The page is the tasks' loading host; a message is shown as a toast.
 */
public class BaseTaskFragment extends Fragment implements LoadingHost {
    public final List<ScopedTask> tasks = new ArrayList<>();

    public final void attachTask(ScopedTask task) {
        tasks.add(task);
        task.attach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (ScopedTask task : tasks) {
            task.release();
        }
        tasks.clear();
    }

    @Override
    public void init() {
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void setMessage(String message) {
        showMessage(message);
    }

    public void showMessage(String message) {
        Context context = getContext();
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
