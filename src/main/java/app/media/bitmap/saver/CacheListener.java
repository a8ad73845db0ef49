package app.media.bitmap.saver;

public interface CacheListener {
    void setEnabled(boolean enabled);

    boolean isEnabled();

    void setName(String name);

    String getName();
}
