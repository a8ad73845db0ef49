package app.main.shared.feature.feed.page.view;

/** A list that ends its pull to refresh and its load of the next page, with the outcome or an error message. */
public interface ItemBinder {

    void finishRefresh(Boolean success, String message);

    void finishLoadMore(Boolean noMore, String message);

    final class DefaultImpls {

        private DefaultImpls() {
        }

        public static void finishRefresh$default(ItemBinder binder, Boolean success, String message, int mask, Object marker) {
            if ((mask & 1) != 0) success = null;
            if ((mask & 2) != 0) message = null;
            binder.finishRefresh(success, message);
        }

        public static void finishLoadMore$default(ItemBinder binder, Boolean noMore, String message, int mask, Object marker) {
            if ((mask & 1) != 0) noMore = null;
            if ((mask & 2) != 0) message = null;
            binder.finishLoadMore(noMore, message);
        }
    }
}
