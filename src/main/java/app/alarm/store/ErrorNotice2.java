package app.alarm.store;

import android.app.Activity;
import android.content.Context;

import app.ads.util.StringKeys;
import app.permission.PermissionHelper;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorNotice2 {
    public static ErrorNotice2 instance;
    public static final Companion Companion = new Companion(null);
    /** Where the shared instance is had: policy.get(). */
    public static final Companion policy = Companion;
    public PermissionHelper permissionHelper = new PermissionHelper();

    public static final ErrorNotice2 getStoredInstance() {
        return instance;
    }

    public static final void setStoredInstance(ErrorNotice2 errorNotice2) {
        instance = errorNotice2;
    }

    public final boolean hasPermission(Context context) {
        return !this.permissionHelper.isNotGranted(context);
    }

    /** True when the permission is missing: it is asked for, and the caller waits for the answer. */
    public final boolean shouldBlock(Context context, String permission) {
        return askPermission(context, permission);
    }

    public final boolean askPermission(Context context, String str) {
        PermissionHelper permissionHelper = this.permissionHelper;
        if (context != null) {
            return permissionHelper.requestPermission((Activity) context, str, false);
        }
        throw new NullPointerException(StringKeys.decode(""));
    }

    public static final class Companion {
        public Companion() {
        }

        // Lazily creates the shared instance with double-checked locking.
        public final ErrorNotice2 getInstance() {
            if (getCurrent() == null) {
                synchronized (this) {
                    if (ErrorNotice2.Companion.getCurrent() == null) {
                        ErrorNotice2.Companion.setCurrent(new ErrorNotice2());
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            ErrorNotice2 instance = getCurrent();
            Intrinsics.checkNotNull(instance);
            return instance;
        }

        public final ErrorNotice2 get() {
            return getInstance();
        }

        public final ErrorNotice2 getCurrent() {
            return ErrorNotice2.getStoredInstance();
        }

        public final void setCurrent(ErrorNotice2 errorNotice2) {
            ErrorNotice2.setStoredInstance(errorNotice2);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
