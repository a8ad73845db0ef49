package app.ads.callbacks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.chat.emoji.OptionGroups;
import app.chat.emoji.TimeRangeItem;
import app.core.sdk.ads.data.remote.common.ApiClient;
import app.download.adapter.DownloadItem;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public class PayloadFactory implements ImageLoader {
    @Override
    public void release() {
        ApiClient.INSTANCE.release();
    }

    @Override
    public OptionGroups load(String url, String key, boolean isQq, boolean userFlag, int count) {
        return new OptionGroups();
    }

    public final TimeRangeItem toTimeRangeItem(DownloadItem $this$toTimeRangeItem) {
        TimeRangeItem item = new TimeRangeItem();
        item.setUrl($this$toTimeRangeItem.getUrl());
        item.setPath($this$toTimeRangeItem.getPath());
        item.setSize($this$toTimeRangeItem.getSize());
        item.setMessage($this$toTimeRangeItem.getMessage());
        item.setTaskId($this$toTimeRangeItem.getTaskId());
        item.setMimeType($this$toTimeRangeItem.getMimeType());
        item.setTitle2($this$toTimeRangeItem.getTitle2());
        item.setFileName($this$toTimeRangeItem.getFileName());
        item.setKind(String.valueOf($this$toTimeRangeItem.getKind()));
        return item;
    }

    public final Pair<List<TimeRangeItem>, List<TimeRangeItem>> partition(List<DownloadItem> $this$partition, boolean isQq) {
        if ($this$partition.isEmpty()) {
            return new Pair(CollectionsKt.emptyList(), CollectionsKt.emptyList());
        } else {
            int kind0 = 0;
            ArrayList resolved = new ArrayList();
            ArrayList iap = new ArrayList();
            Iterator ideals = $this$partition.iterator();

            while (ideals.hasNext()) {
                DownloadItem level = (DownloadItem) ideals.next();
                if (isQq) {
                    resolved.add(this.toTimeRangeItem(level));
                } else {
                    kind0 = level.getKind();
                    if (kind0 != 0) {
                        if (kind0 != 1) {
                            resolved.add(this.toTimeRangeItem(level));
                            iap.add(this.toTimeRangeItem(level));
                        } else {
                            resolved.add(this.toTimeRangeItem(level));
                        }
                    } else {
                        iap.add(this.toTimeRangeItem(level));
                    }
                }
            }

            return new Pair(resolved, iap);
        }
    }

}
