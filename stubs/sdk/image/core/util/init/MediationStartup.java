// Stand-in for the GroMore mediation runtime's start-up holder that its MediationFileProvider initializes (no mediation runtime is rebuilt; it keeps the application).
package sdk.image.core.util.init;

import android.app.Application;

public final class MediationStartup {
    public static final MediationStartup instance = new MediationStartup();

    public volatile Application application;

    public void initialize(Application app) {
        if (application == null) {
            application = app;
        }
    }
}
