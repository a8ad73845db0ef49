package app.filter.camera.core.ui.presenter;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import app.analytics.events.AnalyticsEvents;
import app.core.startup.main.model.ItemDetails;
import app.model2.ItemWrapper;
import app.share.model.ShareListener;
import app.share.view.ShareViewListener;

/** The result page's presenters. */
public final class SharePresenter {
    /** The head of the list: the saved image (a String), shown by the list's photo holder. */
    public static final int TYPE_HEAD = 1792;

    private SharePresenter() {
    }

    /**
     * Binds to the page it is bound to (through the page's lifecycle): the list is the saved image at its head;
     * the page's full version comes in when it is unlocked. No further pages come after it.
     */
    public static final class Impl implements ShareListener {
        public ShareViewListener view;
        public String sourceId = "";
        public String title = "";
        public ItemDetails item;
        /** start() came before the page's creation reached the presenter: it runs then. */
        public boolean startPending;

        @Override
        public void onCreate(LifecycleOwner owner) {
            if (owner instanceof ShareViewListener) {
                view = (ShareViewListener) owner;
                if (startPending) {
                    startPending = false;
                    start();
                }
            }
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            view = null;
        }

        @Override
        public void load(String sourceId, String title, ItemDetails item) {
            this.sourceId = sourceId == null ? "" : sourceId;
            this.title = title == null ? "" : title;
            this.item = item;
        }

        @Override
        public void start() {
            if (view == null) {
                startPending = true;
                return;
            }
            view.hideToastView();
            if (sourceId.length() == 0) {
                view.onLoadResult(Boolean.FALSE, null);
                return;
            }
            view.showLoading();
            List<ItemWrapper> list = new ArrayList<>();
            list.add(new ItemWrapper(TYPE_HEAD, sourceId));
            view.onItemsLoaded(list, true);
            view.hideLoading();
            view.onLoadResult(Boolean.TRUE, null);
            loadNext();
        }

        @Override
        public void loadNext() {
            if (view != null) {
                view.onAdResult(Boolean.FALSE, null);
            }
        }

        @Override
        public void onShareResult(String target) {
            AnalyticsEvents.sink("share_result", sourceId, target);
        }

        /** The full version was unlocked (a video watched): the head shows it. */
        @Override
        public void onRetry() {
            if (view != null) {
                view.refreshTitle();
            }
        }

        /** The end of the list was reached. */
        @Override
        public void onCancel() {
            loadNext();
        }

        @Override
        public void openMenu() {
            if (view != null) {
                view.onLeave();
            }
        }

        @Override
        public void onFailure() {
            if (view != null) {
                view.onFinishWithResult(false);
            }
        }
    }
}
