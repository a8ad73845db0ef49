package app.vip.order.ui;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import java.util.Iterator;
import java.util.LinkedList;

import app.pay.dialog.LoadingDialogCallback;
import app.cache.presenter.ContextProvider;

public abstract class BaseOrderFragment<T extends ViewBinding>
        extends BindingFragment<T>
        implements ContextProvider {

    public final LinkedList<LoadingDialogCallback> callbacks = new LinkedList<>();

    @Override
    public void onDestroyView() {
        Iterator<LoadingDialogCallback> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            LoadingDialogCallback next = iterator.next();
            next.unbind(this);
            next.release();
        }
        callbacks.clear();
        super.onDestroyView();
    }

    public Context getAppContext() {
        return getContext();
    }

    // Binds the callback to this fragment once; it is released in onDestroyView.
    public final void observe(LoadingDialogCallback callback) {
        if (!callbacks.contains(callback)) {
            callback.bind(this);
            callbacks.add(callback);
        }
    }
}
