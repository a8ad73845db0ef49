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

    public final Lazy scope = LazyKt.lazy(EmptyJsonSupplier.INSTANCE);

    @Override
    public void onReceive(Context context,
                          Intent intent) {
        BuildersKt.launch$default(
                this.getScope(), (CoroutineContext)null,
                (CoroutineStart)null, (Function2)(new ReceiveAction( null )), 3, (Object)null);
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

        public Sender(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
