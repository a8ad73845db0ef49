/*
 * Holds one fixed integer identifier, telmelia_dialog, used for the dialog.
 */
package telmelia.res;

public final class DialogIds {
    public static final int telmelia_dialog = 2131887047;
}
