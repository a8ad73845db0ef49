/*
 * Keeps only the preview items that have download entries under their id and replaces each kept
 * item's downloads with preview items built from those entries. Entries are ordered by status, and
 * items left with no entries are dropped.
 */
package app.ads.common.util.callbacks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.preview.model.PreviewItem;
import app.ads.common.util.download.tools.adapter.ApiClient;
import app.download.adapter.DownloadItem;
import app.ads.common.util.download.tools.adapter.FlatBufferHelper;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.collections.CollectionsKt___CollectionsKt;

public final class IntVectorBuilder implements ListTransformer {
    @Override
    public List<PreviewItem> transform(String config, String flow, List<PreviewItem> downloads) {
        // A null flow yields an empty list before any prefetch or lookup happens.
        if (flow == null) return CollectionsKt__CollectionsKt.emptyList();
        // The prefetch is issued before the downloads map is read.
        ApiClient.INSTANCE.prefetch(flow);

        Map<String, List<DownloadItem>> buckets = ApiClient.INSTANCE.getDownloads(FlatBufferHelper.KEY_DOWNLOAD);

        // Starts as the shared immutable empty list. It is returned as is when nothing matches.
        List<PreviewItem> result = CollectionsKt__CollectionsKt.emptyList();
        if (buckets.isEmpty()) return result;

        for (PreviewItem item : downloads) {
            if (!CollectionsKt___CollectionsKt.contains(buckets.keySet(), item.getId())) continue;

            List<PreviewItem> ready = new ArrayList<>();
            List<PreviewItem> paused = new ArrayList<>();
            List<PreviewItem> pending = new ArrayList<>();

            List<DownloadItem> sources = buckets.get(item.getId());
            if (sources != null) {
                for (DownloadItem src : sources) {
                    // Example: statuses [1, 0, 2, 0] end up as both status 0 entries, then the
                    // status 2 entry, then the status 1 entry.
                    switch (src.getStatus()) {
                        case 0:
                            ready.add(toPreviewItem(src));
                            break;
                        case 1:
                            paused.add(toPreviewItem(src));
                            break;
                        default:
                            pending.add(toPreviewItem(src));
                            break;
                    }
                }
            }

            // status 0 first, then any other status, status 1 last
            if (!pending.isEmpty()) ready.addAll(pending);
            if (!paused.isEmpty()) ready.addAll(paused);

            if (ready.isEmpty()) continue;

            item.setDownloads(ready);

            // Replaces the immutable empty list with a mutable one on the first kept item, because
            // the empty list cannot accept add.
            if (result.isEmpty()) result = new ArrayList<>();

            result.add(item);
        }

        return result;
    }

    /**
     * Copies the task id, title, description and message into a new PreviewItem; every other
     * argument is the null or constant shown.
     */
    public final PreviewItem toPreviewItem(DownloadItem item) {
        return new PreviewItem(item.getTaskId(), item.getTitle(), item.getDescription(), null, null, item.getMessage(), null, null, 216, null);
    }
}
