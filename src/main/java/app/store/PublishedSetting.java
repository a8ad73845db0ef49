package app.store;

/** A settings item as received: its name and when the server published it (0 = unknown). */
public class PublishedSetting {
    public String name;
    public long publishTime;
}
