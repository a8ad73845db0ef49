package ui.dialog;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

import app.base.PrivacyAgreementDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The privacy agreement dialog shown on the splash screen before anything else starts.
 */
public interface PrivacyDialog {
    boolean isShowing();

    void show();

    void setOnDismiss(DialogInterface.OnDismissListener listener);

    /** Builds the dialog: onAgreed runs when the user agrees, onDeclined when the user finally declines. */
    interface Creator {
        PrivacyDialog create(ComponentActivity activity, Function0<Unit> onAgreed, Function0<Unit> onDeclined);
    }

    /** Holds the creator in use; without one set, the app's PrivacyAgreementDialog is built. */
    final class Factory {
        public static final Factory INSTANCE = new Factory();
        public static final Creator DEFAULT = PrivacyAgreementDialog::new;
        public volatile Creator creator;

        public final Creator get() {
            Creator current = creator;
            return current != null ? current : DEFAULT;
        }

        public final void set(Creator creator) {
            this.creator = creator;
        }
    }
}
