package app.cache.pages.model;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppConfig {

    public static final Companion Companion = new Companion(null);

    public static final AppConfig instance = Holder.INSTANCE.getFragment();

    public abstract void attach(Context context);

    public abstract void release();

    public abstract void start();

    public static final class Companion {

        public final AppConfig getInstance() {
            return AppConfig.getInstance();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Holder {

        public static final Holder INSTANCE = new Holder();
        public static final BaseFragment fragment = new BaseFragment();

        public final BaseFragment getFragment() {
            return fragment;
        }
    }

    public static final AppConfig getInstance() {
        return instance;
    }
}
