package app.cache.image;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.sdk.device.AppFacade;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Writes the body of the goods groups request: the app, its version and the device. */
public final class GroupsLoader extends Lambda<Unit> implements Function1<JSONObject, Unit> {
    public static final GroupsLoader INSTANCE = new GroupsLoader();

    public GroupsLoader() {
        super(1);
    }

    @Override
    public Unit invoke(JSONObject json) {
        try {
            Context context = AppFacade.getContext();
            json.put(StringKeys.decode(""), context.getPackageName());
            json.put(StringKeys.decode(""), sdk.app.metrics.MetricsKeys.getVersionName(context));
            json.put(StringKeys.decode(""), Build.MODEL);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
