package app.base;

public interface StringDecoder2 extends ServiceProvider2, ManagerFactory<ActivityCallbacks> {

    public static final Companion Companion = app.base.StringDecoder2.Companion.INSTANCE;

    public static final class Companion {

        public static final Companion INSTANCE = new Companion();

        public final StringDecoder2 get() {
            return ServiceRegistry.INSTANCE.get(StringDecoder2.class);
        }

        public final void register(StringDecoder2 obj) {
            ServiceRegistry.INSTANCE.register(StringDecoder2.class, obj);
        }

    }

}
