// Stand-in for the GroMore mediation runtime's start-up holder that its MediationFileProvider initializes (no mediation runtime is rebuilt; it keeps the application).
package sdk.image.core.util.init;

import android.app.Application;

public final class MenuItem {
    public static final MenuItem instance = new MenuItem();

    public volatile Application application;

    public void initialize(Application app) {
        if (application == null) {
            application = app;
        }
    }
}
