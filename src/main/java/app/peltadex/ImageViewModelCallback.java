package app.peltadex;

import bolts.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tasks.TaskContinuation;

public final class ImageViewModelCallback<TTaskResult, TContinuationResult> implements TaskContinuation {


    @Override
    public final Void then(Task task) {
        Function1<String, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke((String) task.getResult());
        }
        return null;
    }

    public ImageViewModelCallback(Function1<? super String, Unit> callback) {
        this.callback = (Function1<String, Unit>) callback;
    }

    public final Function1<String, Unit> callback;
}
