/*
 * Declares a dialog that can be dismissed or show error and message strings.
 */
package app.ads.bidding;

public interface DialogView {
    public void dismiss();
    public void showError(String msg);
    public void showMessage(String msg);
}
