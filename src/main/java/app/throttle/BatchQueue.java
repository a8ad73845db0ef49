package app.throttle;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.model2.ItemWrapper;
import app.home.banner.holder.Banner2;
import app.home.banner.holder.PromotionConfig;

public class BatchQueue {

    public static List<Banner2> items;
    public static int index;

    static {
        StringKeys.decode("");
        items = new ArrayList<>();
        index = 0;
        skipped = 0;
    }

    /** Populate eligible promotions from data; filters out maxed-out ones immediately */
    public static void load(Context ctx, List<Banner2> all) {
        items.clear();
        if (all != null) {
            int max = PromotionConfig.getFeedMaxDisplayCount();
            for (Banner2 p : all) {
                if (p.isAvailable() && ShowCounter.getCount(ctx, p.getBannerActivityId()) < max) {
                    items.add(p);
                }
            }
        }
        index = 0;
        skipped = 0;
    }

    /** Fill first batch. If the list is long enough, banners are inserted at position
     *  firstBatchSize - 1 and then every step entries of the original list;
     *  otherwise a single banner is appended at the end. */
    public static void fill(List<ItemWrapper> list) {
        int firstBatchSize = PromotionConfig.getFeedStartParam();
        if (items == null || items.size() == 0) return;

        if (list.size() >= firstBatchSize) {
            int i = firstBatchSize - 1;
            int step = PromotionConfig.getFeedIntervalParam();
            int size = list.size();
            int last = 0;
            while (i <= size) {
                Banner2 p = items.get(index);
                // positions are shifted by the banners already inserted
                last = index + i;
                list.add(last, new ItemWrapper(p));
                if (++index >= items.size()) break;
                i += step;
            }
            skipped = list.size() - last - 1;
        } else {
            skipped = 0;
            Banner2 p = items.get(0);
            list.add(list.size(), new ItemWrapper(p));
            index++;
        }
    }

    /** Append next batch, keeping the spacing of step entries left by the previous batch. */
    public static void append(List<ItemWrapper> list) {
        if (index >= items.size()) return;
        if (items == null || items.size() == 0) return;
        int step = PromotionConfig.getFeedIntervalParam();
        int sinceLast = step - skipped;
        if (sinceLast < 0) sinceLast = 0;

        int size = list.size();
        if (size < sinceLast) {
            skipped += size;
        } else {
            int i = sinceLast;
            int ii = 0;
            int last = 0;
            while (i <= size && index + ii < items.size()) {
                Banner2 p = items.get(index + ii);
                last = i + ii;
                list.add(last, new ItemWrapper(p));
                i += step;
                ii++;
            }
            index += ii;
            skipped = list.size() - last - 1;
        }
    }

    /** Number of list entries after the last inserted banner. */
    public static int skipped;
}
