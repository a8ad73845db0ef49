package app.ads.callbacks;

/** Turns page names into the codes and names reported with them. */
public final class MagicConfig {

    public static final MagicConfig INSTANCE = new MagicConfig();
    public static final Companion Companion = new Companion();
    /** The function types whose result is shown as one picture (none is listed here). */
    public static final java.util.List<String> codes = new java.util.ArrayList<>();

    private MagicConfig() {
    }

    public static final class Companion {
        /** The numeric code carried by a name ("12" gives 12); 0 for a name without one. */
        public final int resolveCode(String target) {
            if (target == null) return 0;
            try {
                return Integer.parseInt(target.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The name as reported: never null. */
        public final String resolveString(String target) {
            return target == null ? "" : target;
        }
    }

    public String resolve(String target) {
        return Companion.resolveString(target);
    }

    private ImageBlurProvider blurProvider;
    private String cacheKey;
    private String cacheName;
    private String cacheDir;

    /** The provider that loads and blurs the picture of the blur page (null when none is set). */
    public synchronized ImageBlurProvider getDialogFragment() {
        return blurProvider;
    }

    public synchronized void setDialogFragment(ImageBlurProvider provider) {
        this.blurProvider = provider;
    }

    /** Key of the blurred-picture cache of a pool: the pool name, marked when black is kept constant. */
    public String buildCacheKey(String pool, boolean blackConstant) {
        String name = pool == null ? "" : pool;
        return blackConstant ? name + "#black" : name;
    }

    public synchronized void setCacheKey(String key) {
        this.cacheKey = key;
    }

    public synchronized String getCacheKey() {
        return cacheKey;
    }

    public synchronized void setCacheName(String name) {
        this.cacheName = name;
    }

    public synchronized String getCacheName() {
        return cacheName;
    }

    public synchronized void setCacheDir(String dir) {
        this.cacheDir = dir;
    }

    public synchronized String getCacheDir() {
        return cacheDir;
    }
}
