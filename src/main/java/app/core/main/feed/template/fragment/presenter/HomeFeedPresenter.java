package app.core.main.feed.template.fragment.presenter;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.cache.pages2.Page;
import app.cache.request.PagedResult;
import app.cache.request.StreamException;
import app.core.main.feed.template.fragment.adapter.FeedAdapter;
import app.feed.item.ItemCallback;
import app.main.shared.feature.feed.page.repository.Features;
import app.model2.ItemWrapper;
import app.ui.base.loading.LoadingHost;
import app.ui.lifecycle.coroutine.ScopedTask;
import app.web.StringEncoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The home feed's presenter: loads the template pages from the feed repository (the first page on reload, the
 * next one on loadMore), hands them to its ItemCallback owner as list items, and opens a tapped template's link.
 */
public final class HomeFeedPresenter extends ScopedTask {
    public List<ItemWrapper> items = new ArrayList<>();
    public long since;
    public boolean hasNext;
    public boolean loading;
    public boolean paused;

    public void reload() {
        load(false);
    }

    public void loadMore() {
        if (loading || !hasNext) {
            return;
        }
        load(true);
    }

    public void clear() {
        cancel();
        loading = false;
        items = new ArrayList<>();
        since = 0L;
        hasNext = false;
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    /** A feed item's delete (ProgressListener: the item's position) drops it from the list. */
    public void onProgressChanged(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        List<ItemWrapper> left = new ArrayList<>(items);
        left.remove(position);
        items = left;
        LoadingHost host = getOwner();
        if (host instanceof ItemCallback) {
            ((ItemCallback) host).updateItems(new ArrayList<>(items), hasNext);
        }
    }

    /** A tap on a template: its link opens through the app's link router. */
    public void loadUrl(String url) {
        LoadingHost host = getOwner();
        if (host == null || url == null || host.getContext() == null) {
            return;
        }
        StringEncoder.instance.openLink(url, host.getContext(), StringKeys.decode(""));
    }

    private void load(final boolean more) {
        loading = true;
        LoadingHost host = getOwner();
        if (host instanceof ItemCallback) {
            if (more) {
                ((ItemCallback) host).onDeselect(Boolean.TRUE, null);
            } else if (items.isEmpty()) {
                host.show();
            }
        }
        final long from = more ? since : 0L;
        BuildersKt.launch(getScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> {
                    PagedResult<Page> result = null;
                    StreamException error = null;
                    try {
                        result = Features.fetchPage$default(Features.INSTANCE, from, 0, 2, null);
                    } catch (StreamException e) {
                        error = e;
                    }
                    final PagedResult<Page> answer = result;
                    final StreamException failure = error;
                    launchOnMain((Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> {
                        onLoaded(more, answer, failure);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
    }

    private void onLoaded(boolean more, PagedResult<Page> result, StreamException error) {
        loading = false;
        LoadingHost host = getOwner();
        if (!(host instanceof ItemCallback)) {
            return;
        }
        ItemCallback view = (ItemCallback) host;
        if (error != null || result == null) {
            String message = error != null ? error.getDetail() : null;
            if (more) {
                // A blank detail still ends the load with the page's own failure text
                view.onDeselect(null, (message == null || message.trim().isEmpty()) && host.getContext() != null
                        ? host.getContext().getString(com.bxxjandroid.cameraaccts.R.string.gp) : message);
            } else if (items.isEmpty()) {
                view.setMessage(message);
            } else {
                view.onSelect(Boolean.FALSE, null);
            }
            return;
        }
        hasNext = result.isHasNext();
        since = result.getTotal();
        List<ItemWrapper> list = more ? new ArrayList<>(items) : new ArrayList<>();
        for (Page page : result.getItems()) {
            list.add(new ItemWrapper(FeedAdapter.TYPE_TEMPLATE, page));
        }
        items = list;
        view.hide();
        view.updateItems(new ArrayList<>(items), hasNext);
        if (!more) {
            view.onSelect(Boolean.TRUE, null);
        }
        if (!hasNext) {
            view.onDeselect(Boolean.FALSE, null);
        }
    }
}
