package base.runtime.common.loader;

/** String decoder: the strings stay hidden, so the argument is handed back as it is. */
public final class Bootstrap {
    private Bootstrap() {
    }

    public static String init(String s) {
        return s;
    }
}
