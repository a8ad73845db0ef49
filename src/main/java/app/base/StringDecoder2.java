package app.base;

import android.content.Context;

import core.sdk.common.util.web.WebConfig;

public interface StringDecoder2 extends ServiceProvider2, ManagerFactory<ActivityCallbacks> {

    public static final Companion Companion = app.base.StringDecoder2.Companion.INSTANCE;

    public static final Companion INSTANCE = app.base.StringDecoder2.Companion.INSTANCE;

    /** The addresses of the pages the privacy agreement links to. */
    public static final class Links {
        /** The privacy policy page. */
        public final String withUrl(Context context) {
            return WebConfig.getPolicyUrl();
        }

        /** The user agreement page. */
        public final String withTitle(Context context) {
            return WebConfig.getAgreementUrl();
        }
    }

    public static final class Companion {

        public static final Companion INSTANCE = new Companion();

        public final StringDecoder2 get() {
            return ServiceRegistry.INSTANCE.get(StringDecoder2.class);
        }

        public final Links builder() {
            return new Links();
        }

        public final void register(StringDecoder2 obj) {
            ServiceRegistry.INSTANCE.register(StringDecoder2.class, obj);
        }

    }

}
