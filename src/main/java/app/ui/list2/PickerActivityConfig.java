package app.ui.list2;

/**
 * What the image picker asks of the screen hosting it: its photo sync service, the folder to show,
 * and the end of loading. The host overrides what it has; by default there is neither.
 */
public class PickerActivityConfig {
    public PhotoSyncService getSyncService() {
        return null;
    }

    /** The folder to show first, or null for the picker's own. */
    public PickerFolder createFolder() {
        return null;
    }

    public void hideLoading() {
    }

    /** The picker's top-right action (the picks so far left as they are); the host answers it if it has one. */
    public void onSelectionChanged() {
    }

    /** How many items the host holds already beside the picks. */
    public int getCount() {
        return 0;
    }
}
