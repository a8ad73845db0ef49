package app.border.select;

import androidx.fragment.app.Fragment;

/** The result page type PageActivity's back handling asks for (its result page is now built as BorderSelectFragment). */
public class ResultPreviewFragment extends Fragment {

    /** Back on this page is not handled here: the host goes back to the camera. */
    public boolean handleBack(boolean fromKey) {
        return false;
    }
}
