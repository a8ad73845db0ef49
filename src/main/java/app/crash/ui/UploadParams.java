package app.crash.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.cache8.ResourceBundle;

/** What a crash report is sent with: the app and device it comes from, and the report. */
public class UploadParams implements Parcelable {
    public String appKey;
    public String token;
    public String deviceId;
    public String appName;
    public String appVersion;
    public String sdkVersion;
    public String channel;
    public String channelId;
    /** The report's name, shown to the user (the report's folder name). */
    public String reportId;
    public transient ResourceBundle store;

    public UploadParams() {
    }

    public static final Creator<UploadParams> CREATOR = new Creator<UploadParams>() {
        @Override
        public UploadParams createFromParcel(Parcel in) {
            UploadParams p = new UploadParams();
            p.appKey = in.readString();
            p.token = in.readString();
            p.deviceId = in.readString();
            p.appName = in.readString();
            p.appVersion = in.readString();
            p.sdkVersion = in.readString();
            p.channel = in.readString();
            p.channelId = in.readString();
            p.reportId = in.readString();
            return p;
        }

        @Override
        public UploadParams[] newArray(int size) {
            return new UploadParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(appKey);
        out.writeString(token);
        out.writeString(deviceId);
        out.writeString(appName);
        out.writeString(appVersion);
        out.writeString(sdkVersion);
        out.writeString(channel);
        out.writeString(channelId);
        out.writeString(reportId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
