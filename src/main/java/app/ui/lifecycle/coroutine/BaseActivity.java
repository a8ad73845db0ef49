package app.ui.lifecycle.coroutine;

/**
 * Written from its callers.
 */
public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
