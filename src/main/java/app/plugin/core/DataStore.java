package app.plugin.core;

public interface DataStore {
    void saveRecord(String name, String deviceId, String regTime, String timeZone, String pid, String version, String vid, String dev);

    void saveEvent(String id, String event, String time);

    boolean updateRecord(String name, String deviceId, String version, String vid, String error);
}
