package app.face.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.util.StringKeys;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class RefreshReceiver extends BroadcastReceiver {

    public static final Sender Companion = new Sender((DefaultConstructorMarker) null);
    public static final Sender shared = Companion;

    public final Lazy scope = LazyKt.lazy(EmptyJsonSupplier.INSTANCE);

    @Override
    public void onReceive(Context context,
                          Intent intent) {
        BuildersKt.launch(
                this.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2)(new ReceiveAction( null )));
    }

    public final CoroutineScope getScope() {
        Lazy lazy = this.scope;
        return (CoroutineScope) lazy.getValue();
    }

    public static final class Sender {

        public Sender() {}

        public final void send(Context context) {
            Intent intent = new Intent();
            intent.setAction(StringKeys.of(""));
            context.sendBroadcast(intent);
        }

        /** Registers a receiver of the refresh broadcast with the context (not exported). */
        public final void register(Context context) {
            androidx.core.content.ContextCompat.registerReceiver(context, new RefreshReceiver(),
                    new android.content.IntentFilter(StringKeys.of("")), androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        public Sender(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
