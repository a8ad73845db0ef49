package app.dialog2;

import android.content.Context;

import lib.ads.base.config.AdSwitch;
import app.launcher.PageLauncher;

import lang.Unit;
import kotlin.jvm.functions.Function1;
import lang.jvm.internal.Lambda;

public final class PermissionGateCallback extends Lambda implements Function1 {
    public final Context context;

    public PermissionGateCallback(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Object invoke(Object obj) {
        handle(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void handle(int i) {
        if (i > 0 && !PageLauncher.isBlocked() && AdSwitch.isEnabled()) {
            PermissionGate.access$showDialog(PermissionGate.INSTANCE, this.context);
        }
    }
}
