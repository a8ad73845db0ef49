package app.plugin.core;

public interface StorageWriter {
    void writeFields(String id, String version, String vid, String pid, String dev);
}
