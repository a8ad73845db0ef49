package sdk.account.login.core.api;

import android.os.Bundle;

/** What the account sign-in asks of the app: its ids, the device, the server and the extras it sends. */
public abstract class LoginEnvironment {
    public abstract String getDeviceId();

    public abstract String getDeviceIdOrNull();

    public abstract String getToken();

    public abstract String getAppId();

    public abstract Bundle getExtras();

    public abstract boolean isDebug();

    public abstract String getChannelId();

    public abstract String getHost();

    public abstract int[] getSizes();
}
