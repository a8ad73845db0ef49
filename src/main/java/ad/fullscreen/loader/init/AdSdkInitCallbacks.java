package ad.fullscreen.loader.init;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.image4.Cancelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AdSdkInitCallbacks {
  public static final AdSdkInitCallbacks INSTANCE = new AdSdkInitCallbacks();
  public static final AtomicReference<SdkInitState> state = new AtomicReference<>(SdkInitState.Idle.INSTANCE);
  public static final List<TTAdSdk.Callback> callbacks = new ArrayList<>();

  public static final void unregister(TTAdSdk.Callback cb) {
    INSTANCE.removeCallback(cb);
  }

  public final void removeCallback(TTAdSdk.Callback cb) {
    synchronized (callbacks) {
      if (callbacks.contains(cb)) {
        callbacks.remove(cb);
      }
    }
  }

  @MainThread
  public final void notifySuccess() {
    synchronized (state) {
      state.set(SdkInitState.Success.INSTANCE);
    }
    synchronized (callbacks) {
      for (TTAdSdk.Callback cb: callbacks) {
        cb.success();
      }
      callbacks.clear();
    }
  }

  @MainThread
  public final void notifyFailure(final int code, final String message) {
    synchronized (state) {
      state.set(new SdkInitState.Failure(code, message));
    }
    synchronized (callbacks) {
      for (TTAdSdk.Callback cb: callbacks) {
        cb.fail(code, message);
      }
      callbacks.clear();
    }
  }

  public final Cancelable subscribe(final Function0<Unit> onSuccess, final Function2<? super Integer, ? super String, Unit> onFailure) {
    final var cb = new TTAdSdk.Callback() {
      @Override
      public void fail(int code, String msg) {
        onFailure.invoke(code, msg);
      }
      @Override
      public void success() {
        onSuccess.invoke();
      }
    };
    register(cb);
    return () -> unregister(cb);
  }

  // Reports a finished result at once; while still idle, queues the callback for later.
  @AnyThread
  public final void register(TTAdSdk.Callback cb) {
    final SdkInitState sw;
    synchronized (callbacks) {
      synchronized (state) {
        sw = state.get();
      }
      if (Intrinsics.areEqual(sw, SdkInitState.Idle.INSTANCE)) {
        callbacks.add(cb);
      }
    }
    if (sw instanceof SdkInitState.Failure) {
      cb.fail(((SdkInitState.Failure)sw).getCode(), ((SdkInitState.Failure)sw).getMessage());
    } else if (Intrinsics.areEqual(sw, SdkInitState.Success.INSTANCE)) {
      cb.success();
    }
  }
}
