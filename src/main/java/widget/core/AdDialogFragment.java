package widget.core;

import androidx.fragment.app.DialogFragment;

/** The order page's dialog (made by Clock.create, dismissed when the page closes). Written from its callers. */
public class AdDialogFragment extends DialogFragment {
}
