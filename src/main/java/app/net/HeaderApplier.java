/*
 * Copies the device id map into request headers; addHeader appends, so an existing header with the
 * same name stays alongside the new value.
 */
package app.net;

import android.content.Context;

import java.util.Map;

import okhttp3.Request;

import app.sdk.device.DeviceIds;

public class HeaderApplier
{
    public static void apply(Context context, Request.Builder builder)
    {
        final Map<String, String> headers = DeviceIds.buildIds(context);
        for (Map.Entry<String, String> entry : headers.entrySet())
        {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
    }
}
