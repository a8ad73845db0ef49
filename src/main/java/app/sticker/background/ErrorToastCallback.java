/*
 * Reports the outcome of an ImageSaver save as a toast, using a context taken from the stored
 * panel, with one message on success and another on failure.
 */
package app.sticker.background;

import com.bxxjandroid.cameraaccts.R;

import app.browser.nav.ImageSaver;
import app.toast.ToastHelper;

public class ErrorToastCallback implements ImageSaver.SaveCallback {

    public final PagePanel panel;

    public ErrorToastCallback(PagePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onSuccess() {
        ToastHelper.showToast(PagePanel.getPage(panel).getContext(), R.string.aaa);
    }

    @Override
    public void onFailed() {
        // Unlike onSuccess, the failure toast takes its context from the panel's host rather than
        // its page.
        ToastHelper.showToast(PagePanel.getHost(panel).getContext(), R.string.aa2);
    }
}
