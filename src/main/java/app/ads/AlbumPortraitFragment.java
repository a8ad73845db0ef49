package app.ads;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.ShowPolicy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The user's consent state as the splash screen sees it: AGREED once the privacy policy has been
 * agreed to, DECLINED otherwise. Callers register a callback with query; every registered callback
 * gets the state found.
 */
public final class AlbumPortraitFragment {
    public static final AlbumPortraitFragment INSTANCE = new AlbumPortraitFragment();
    public static final String TAG = "ConsentState";

    public enum Companion {
        AGREED,
        DECLINED,
        GRANTED;

        public static boolean check(Context context) {
            return INSTANCE.check(context) == GRANTED;
        }
    }

    public final Lazy<List<Function1<? super Companion, ? extends Unit>>> callbacks = LazyKt.lazy(AlbumPortraitListFactory.INSTANCE);
    public volatile Companion lastTracked;

    private AlbumPortraitFragment() {
    }

    public final Companion resolve(Context context) {
        return ShowPolicy.isEnabled(context) ? Companion.AGREED : Companion.DECLINED;
    }

    /** Registers the callback and hands the current state to every registered callback. */
    public final void query(Context context, Function1<? super Companion, ? extends Unit> callback) {
        List<Function1<? super Companion, ? extends Unit>> targets;
        synchronized (this) {
            List<Function1<? super Companion, ? extends Unit>> list = callbacks.getValue();
            if (!list.contains(callback)) {
                list.add(callback);
            }
            targets = new ArrayList<>(list);
        }
        Companion state = resolve(context);
        for (Function1<? super Companion, ? extends Unit> target : targets) {
            target.invoke(state);
        }
    }

    public final void unregister(Function1<? super Companion, ? extends Unit> callback) {
        synchronized (this) {
            callbacks.getValue().remove(callback);
        }
    }

    /** Records the state the splash screen acted on. */
    public final void track(Context context, Companion state) {
        lastTracked = state;
        Log.d(TAG, String.valueOf(state));
    }

    /** GRANTED once the privacy policy has been agreed to, else DECLINED. */
    public final Companion check(Context context) {
        return ShowPolicy.isEnabled(context) ? Companion.GRANTED : Companion.DECLINED;
    }
}
