package app.analytics.payload;

import android.content.SharedPreferences;

import app.ads.util.StringKeys;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sdk.device.SignInDeviceHelpers;

public final class SharedPreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final SharedPreferencesProvider INSTANCE = new SharedPreferencesProvider();

    @Override
    public final SharedPreferences invoke() {
        return SignInDeviceHelpers.AppFacade.getContext().getSharedPreferences(StringKeys.decode("FQ9UJQEAHlwKHgkLSzAyERhcMw=="), 0);
    }

    public SharedPreferencesProvider() {
        super(0);
    }
}
