package app.core.lib.feature.ui.contract;

import android.app.Activity;

import java.util.List;

import app.model2.ItemWrapper;

/** The result page as its share presenter sees it. */
public interface ShareResultView {
    void onListUpdated(List<ItemWrapper> items, boolean isRefresh);

    void onPreviewReady(boolean success);

    void onShareResult(Boolean success, String message);

    void showProgress();

    void hideProgress();

    void showToast(String message, boolean isError);

    void onFinished();

    void showExitConfirm();

    String getLastPath();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The work is done: a page that is an activity closes. */
        public static void onFinishedHost(ShareResultView host) {
            if (host instanceof Activity) {
                ((Activity) host).finish();
            }
        }

        /** No image was made yet. */
        public static String getDefaultPath(ShareResultView host) {
            return "";
        }
    }
}
