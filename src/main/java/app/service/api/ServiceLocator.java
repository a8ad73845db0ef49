package app.service.api;

import android.app.Application;

/**
 * The app's background services, set up once per application after the privacy agreement.
 */
public class ServiceLocator {
    public static volatile ServiceLocator instance;
    public final Application application;
    public volatile boolean setUp;

    public ServiceLocator(Application application) {
        this.application = application;
    }

    public static synchronized ServiceLocator of(Application application) {
        if (instance == null) {
            instance = new ServiceLocator(application);
        }
        return instance;
    }

    public void setUp(Application application) {
        setUp = true;
    }

    public boolean isSetUp() {
        return setUp;
    }
}
