/*
 * Turns a numeric source type and paging arguments into a task request and response parser, then
 * sends them through the shared RequestManager. Each of the three paths (items, menu pages,
 * chapter page groups) wraps the caller's LoadCallback in a listener adapter, which later forwards
 * the parsed lists or load states. The class keeps no state, so the single INSTANCE can serve any
 * number of callers. Request codes and parser choices depend only on the arguments of each call.
 */
package app.reader.core.module.data.book.paging.loader;

import android.content.Context;

import java.util.List;

import app.cache.pages2.Page;

import app.ads.model.ParsedItem;
import app.reader.core.module.data.book.net.RequestManager;
import app.reader.core.module.data.book.paging.callback.LoadCallback;
import app.network.parse.ResponseParser;
import app.book.parser.CodeFilterParser;
import app.book.parser.GroupFilterParser;
import app.book.parser.NestedFilterParser;
import app.book.parser.NestedTreeParser;
import app.reader.core.module.data.book.task.ChapterTask;
import app.reader.core.module.data.book.task.ItemTask;
import app.reader.core.module.data.book.task.MenuTask;

import runtime.jvm.internal.Preconditions;

public final class ItemListLoader {
    /**
     * Shared stateless instance, because there are no fields that calls could share.
     */
    public static final ItemListLoader INSTANCE = new ItemListLoader();

    public final void execute(Context context, ItemTask.Request request, ResponseParser responseParser, LoadCallback<List<ParsedItem>> loadCallback) {
        // A new ItemTask is built for each call, and ItemLoadCallback wraps loadCallback so that
        // task results reach the caller.
        ItemTask itemTask = new ItemTask(context);
        RequestManager.INSTANCE.get().send(itemTask, request, responseParser, new ItemLoadCallback(loadCallback));
    }

    // Picks request and parser by source type; a type without a parser fails the null check.
    public final void load(Context context, int i, LoadCallback<List<ParsedItem>> loadCallback) {
        ResponseParser responseParser = null;
        // Types 0, 4 and 6 keep this default request, while types 2 and 5 replace it with codes
        // 800000/8020 and 900000/9007.
        ItemTask.Request request = new ItemTask.Request(0, null, null);
        if (i == 0) {
            responseParser = new GroupFilterParser(context);
        } else if (i == 2) {
            request = new ItemTask.Request(null, 800000, 8020);
            responseParser = new CodeFilterParser(context);
        } else if (i == 4) {
            // Type 4 is the only branch that passes the type value itself to its parser.
            responseParser = new NestedFilterParser(context, i);
        } else if (i == 5) {
            request = new ItemTask.Request(null, 900000, 9007);
            responseParser = new CodeFilterParser(context);
        } else if (i == 6) {
            responseParser = new NestedTreeParser(context);
        }
        Preconditions.checkNotNull(responseParser);
        execute(context, request, responseParser, loadCallback);
    }

    public final void loadItems(Context context, int i, int i2, int i3, int i4, int i5, boolean z, boolean z2, LoadCallback<List<Page>> loadCallback) {
        // The page index is sent as i4 + 1, so i4 = 0 goes out as page 1 and is also marked first
        // below.
        MenuTask.Request request = new MenuTask.Request(i, i2, i3, i4 + 1, i5);
        request.setFlag(z2);
        if (i4 == 0) {
            request.setFirst(true);
        }
        MenuTask menuTask = new MenuTask(context);
        // z only configures the parser here, while z2 has already been set on the request via
        // setFlag.
        ResponseParser response_parser = new app.reader.core.feature.book.content.parser.BaseFragment(context, z);
        RequestManager.INSTANCE.get().send(menuTask, request, response_parser, new LoadPageCoroutine(loadCallback));
    }

    /**
     * Only types 2 and 5 send anything, and each reuses its code pair from load. For any other i4
     * the method returns without touching loadCallback, so the caller receives neither a result
     * nor a load state. Arguments shift position: i, i2 and i3 become loadItems' i3, i4 and i5.
     */
    public final void loadItemsOfType(Context context, int i, int i2, int i3, int i4, LoadCallback<List<Page>> loadCallback) {
        if (i4 == 2) {
            loadItems(context, 800000, 8020, i, i2, i3, true, true, loadCallback);
        } else if (i4 == 5) {
            loadItems(context, 900000, 9007, i, i2, i3, false, true, loadCallback);
        }
    }

    public final void loadPages(Context context, int i, int i2, int i3, int i4, LoadCallback<List<app.cache.pages2.PageGroup>> loadCallback) {
        ChapterTask.Request parser;
        // Maps type 0 to 800000, type 4 to 900000 and type 6 to 1100000; every other type leaves
        // the request null.
        if (i == 0) {
            parser = new ChapterTask.Request(800000, i2, i4 + 1, i3, -1);
        } else if (i != 4) {
            parser = i != 6 ? null : new ChapterTask.Request(1100000, i2, i4 + 1, i3, -1);
        } else {
            parser = new ChapterTask.Request(900000, i2, i4 + 1, i3, -1);
        }
        ChapterTask chapterTask = new ChapterTask(context);
        // Only the first page index (i4 = 0) enables the request, and the null guard lets unknown
        // types reach the check below.
        if (i4 == 0 && parser != null) {
            parser.setEnabled(true);
        }
        ResponseParser response_parser = new app.reader.core.feature.book.content.parser.PageResponseParser(context, i2);
        RequestManager requestManager = RequestManager.INSTANCE.get();
        // An unknown type throws here, after the task and parser are built but before anything is
        // sent.
        Preconditions.checkNotNull(parser);
        requestManager.send(chapterTask, parser, response_parser, new ListLoadCallback(loadCallback));
    }
}
