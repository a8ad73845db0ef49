package app.share.ui.dialog;

import java.util.ArrayList;

import app.share.model2.ShareTarget;

/** What the share screen asks of its presenter. */
public interface ShareCallback {
    /** The list the share screen was opened with. */
    void loadApps(ArrayList<String> items);

    /** Shares through the system chooser (all apps); finish closes the screen afterwards. */
    void setShowAllApps(boolean finish);

    /** Shares to the chosen target; finish closes the screen afterwards. */
    void onShareTargetClicked(ShareTarget target, String text, boolean finish);
}
