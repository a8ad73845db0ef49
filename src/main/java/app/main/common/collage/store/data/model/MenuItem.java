package app.main.common.collage.store.data.model;

import app.reader.core.content.cache.alarm.Catalog;

/**
 * A store material to download (the puzzle's background pictures): its address, type and name, and once
 * downloaded its local file. The constructor is the full one with Kotlin's default mask and marker last.
 */
public final class MenuItem implements Catalog.Entry {
    public String url;
    public int type;
    public String name;
    public int index;
    public int source;
    public boolean downloaded;
    public String localPath;

    public MenuItem(String url, int type, String icon, String preview, String banner, String description, String zip,
            String name, int index, String category, int source, int price, int vip, String tag, boolean downloaded,
            boolean enabled, String localPath, Object extra, int mask, Object marker) {
        this.url = url;
        this.type = type;
        this.name = name;
        this.index = index;
        this.source = source;
        this.downloaded = downloaded;
        this.localPath = localPath;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getText() {
        return name;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public int getSource() {
        return source;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
