package app.devicedata;

import android.content.Context;

import app.report.cache.TagSource;
import app.telemetry.payload.ReportRequest;

/** The request for the user's tags: the report of the app and the device, typed with the tag source's key. */
public class DeviceInfoRequest extends ReportRequest {
    public final TagSource tagSource;

    public DeviceInfoRequest(Context context, TagSource tagSource) {
        super(context, tagSource == null ? "" : tagSource.getTagKey());
        this.tagSource = tagSource;
    }
}
