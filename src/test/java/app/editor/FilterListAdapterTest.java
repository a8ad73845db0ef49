package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.device.info.RapidClickGuard;
import app.filter.adapter.FilterAdapter;
import app.filter.edit.edit.edit.listener.FilterClickListener;
import app.filter.edit.edit.edit.listener.FilterEntry;
import app.image.util.FilterConfig;
import app.launch.ui.core.model.adapter.DefaultFilterList;
import app.launch.ui.core.model.adapter.FilterViewHolder;
import app.ui.filter.FilterSettings;

/**
 * The default filter list in its adapter: a tap on a VIP filter that the config lists as VIP goes
 * to the pay listener, any other tap to the click listener; selectItem marks the one id only.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterListAdapterTest {

    @Test
    public void vipTapGoesToPayListenerOthersToClickListener() {
        Context context = RuntimeEnvironment.getApplication();
        RapidClickGuard.lastClickTime = -1; // an earlier test's tap may stand later on the clock
        List<FilterSettings> filters = new ArrayList<>(DefaultFilterList.getFilters(context));
        List<String> clicks = new ArrayList<>();
        FilterClickListener<FilterSettings> click = new FilterClickListener<FilterSettings>() {
            @Override public void onFilterClick(int position, FilterSettings item) { clicks.add("click " + item.id); }
            @Override public void onFilterProgress(int progress) { }
        };
        FilterEntry<FilterSettings> pay = (position, item) -> clicks.add("pay " + item.id);
        FilterAdapter adapter = new FilterAdapter(filters, click, pay);
        FrameLayout parent = new FrameLayout(context);

        int vipAt = -1, freeAt = -1;
        for (int i = 1; i < filters.size(); i++) {
            if (filters.get(i) == null) continue;
            if (filters.get(i).vip && vipAt < 0) vipAt = i;
            if (!filters.get(i).vip && filters.get(i).id != 0 && freeAt < 0) freeAt = i;
        }
        FilterConfig.instance.vipIds.add(String.valueOf(filters.get(vipAt).id));
        try {
            tap(adapter, parent, vipAt);
            tap(adapter, parent, freeAt);
        } finally {
            FilterConfig.instance.vipIds.clear();
        }
        assertEquals("pay " + filters.get(vipAt).id, clicks.get(0));
        assertEquals("click " + filters.get(freeAt).id, clicks.get(1));

        assertEquals(freeAt, adapter.selectItem(filters.get(freeAt).id));
        assertTrue(filters.get(freeAt).selected);
        assertFalse(filters.get(vipAt).selected);
    }

    private static void tap(FilterAdapter adapter, FrameLayout parent, int position) {
        FilterViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        holder.itemView.performClick();
        assertEquals(View.VISIBLE, holder.nameView.getVisibility());
    }
}
