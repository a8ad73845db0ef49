package app.crash.ui;

import java.io.Serializable;

import app.cache8.ResourceBundle;

/** What a crash report is sent with: the app and device it comes from, and the report. */
public class UploadParams implements Serializable {
    public String appKey;
    public String token;
    public String deviceId;
    public String appName;
    public String appVersion;
    public String sdkVersion;
    public String channel;
    public String channelId;
    public transient ResourceBundle store;
}
