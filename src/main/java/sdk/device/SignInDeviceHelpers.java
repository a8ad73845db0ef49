package sdk.device;

/** Device and mode checks of the sign-in code; AppFacade is joined to app.sdk.device.AppFacade. */
public final class SignInDeviceHelpers {
    private SignInDeviceHelpers() {
    }

    /** The app facade (context, device id, install facts) with the channel under its short name. */
    public static class AppFacade extends app.sdk.device.AppFacade {
        public static String getChannel() {
            return getChannelId();
        }
    }
}
