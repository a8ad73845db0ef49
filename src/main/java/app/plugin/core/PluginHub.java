package app.plugin.core;

public final class PluginHub {
    public static DataStore store;
    public static Checker checker;
    public static Probe probe;
    public static StorageWriter storageWriter;
    public static final PluginHub INSTANCE = new PluginHub();

    public final void setChecker(Checker checker) {

        PluginHub.checker = checker;
    }

    public final void setStorageWriter(StorageWriter storageWriter) {

        PluginHub.storageWriter = storageWriter;
    }

    public final void setStore(DataStore store) {

        PluginHub.store = store;
    }

    public final Checker getChecker() {
        return checker;
    }

    public final DataStore getStore() {
        return store;
    }

    public final void setProbe(Probe probe) {

        PluginHub.probe = probe;
    }

    public final Probe getProbe() {
        return probe;
    }

    public final StorageWriter getStorageWriter() {
        return storageWriter;
    }

    /** Shows the share sheet for a page's share request. */
    public interface ShareHandler {
        void share(String title, String desc, String link, String imageUrl, String extra);
    }

    public static ShareHandler shareHandler;
    public static Checker imageSaver;

    public final void setShareHandler(ShareHandler shareHandler) {
        PluginHub.shareHandler = shareHandler;
    }

    public final ShareHandler getShareHandler() {
        return shareHandler;
    }

    public final void setImageSaver(Checker imageSaver) {
        PluginHub.imageSaver = imageSaver;
    }

    public final Checker getImageSaver() {
        return imageSaver;
    }

    public final void setDataStore(DataStore store) {
        setStore(store);
    }
}
