package app.core.lib.feature.ui;

/**
 * The base of the reward dialogs: the app's dialog base that keeps a listener for when the dialog shows and
 * when it is closed (nothing in the tree shows when either is told).
 */
public abstract class BaseDialogFragment extends app.ui.dialog.BaseDialogFragment {

    /** Told when the dialog shows and when it is closed. */
    public interface Callback2 {
        void onShow();

        void onClose();
    }

    /** Keeps the listener of the reward dialog that shows now (until that dialog is closed). */
    public static final class Holder {
        public static Callback2 current;

        public static void register(Callback2 callback) {
            current = callback;
        }
    }

    public Callback2 rewardListener;

    public void setRewardListener(Callback2 listener) {
        this.rewardListener = listener;
    }
}
