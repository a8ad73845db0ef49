package snow;

/** The effects ("tricks") page: the page activity opened for effect entries of the gift screen. */
public class TricksActivity extends PageActivity {
}
