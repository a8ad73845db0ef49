package app.ui.lifecycle.coroutine;

/**
 * Written from its callers.
 */
public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {

    /** Ties a presenter to this screen: it answers to this screen until the screen is destroyed, then it is released. */
    public final void attachArchiveManager(final ScopedTask task) {
        if (this instanceof app.ui.base.loading.LoadingHost) {
            task.attach((app.ui.base.loading.LoadingHost) this);
        }
        getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
            @Override
            public void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
                task.release();
            }
        });
    }
}
