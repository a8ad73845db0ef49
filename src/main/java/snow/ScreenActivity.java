package snow;

import androidx.appcompat.app.AppCompatActivity;

/** A page of the link route table (app.route.ActivityRoutes); nothing else in the tree names it or shows its content. */
public final class ScreenActivity extends AppCompatActivity {
}
