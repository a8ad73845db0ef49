/*
 * Runs work that needs a Context without keeping that Context alive. It holds only a weak
 * reference, and run passes the context to execute only when ContextChecker accepts it, otherwise
 * doing nothing. Subclasses put their work in execute, because run is final.
 */
package app.update.util;

import android.content.Context;

import androidx.annotation.CallSuper;

import common.helper.ContextChecker;

import java.lang.ref.WeakReference;

public abstract class WeakContextRunnable implements Runnable {
    public final WeakReference<Context> contextRef;

    public WeakContextRunnable(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @CallSuper
    @Override
    public final void run() {
        Context context = contextRef.get();
        if (!ContextChecker.isValid(context)) {
            return;
        }
        execute(context);
    }

    public abstract void execute(Context context);
}
