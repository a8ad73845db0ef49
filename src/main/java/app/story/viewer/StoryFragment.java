package app.story.viewer;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.main.ui.story.StoryKeys;
import app.face.model.FilterViewModel;
import app.face.model.MaterialTemplate;
import app.face.model.VideoClassify;
import app.messages.adapter.ItemListAdapter;

/**
 * Fragmento de historia.
 * Extiende StoryPagerFragment con caché de vistas.
 */
public final class StoryFragment extends StoryPagerFragment {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void loadStories() {
        setupStory();
    }

    @Override
    public void onPageChanged(int position) {
        if (isInvalidPage(position)) {
            return;
        }
        if (advanceStory(position)) {
            return;
        }
        ItemListAdapter adapter = getItemAdapter();
        if (adapter != null) {
            Object item = adapter.getItem(getCurrentPosition());
            if (item instanceof MaterialTemplate) {
                selectTemplate(position);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, int positionOffset) { }

    // Siempre devuelve true, por lo que onPageChanged termina aquí.
    public final boolean isInvalidPage(int position) {
        return true;
    }

    // Pasa a la siguiente historia si el ViewPager tiene más de un elemento.
    public final boolean advanceStory(int position) {
        ViewPager2 viewPager = (ViewPager2) findViewCached(R.id.story_viewpager2);
        RecyclerView.Adapter adapter;
        int itemCount = 0;
        if (viewPager != null && (adapter = viewPager.getAdapter()) != null) {
            itemCount = adapter.getItemCount();
        }
        boolean shouldSelect = itemCount > 1;
        if (shouldSelect) {
            nextStory();
        }
        return shouldSelect;
    }

    public final void selectTemplate(int position) {
    }

    public final void setupStory() {
        Bundle arguments = getArguments();
        int currentPosition = 0;
        if (arguments != null) {
            currentPosition = arguments.getInt(StoryKeys.key(""), 0);
        }
        VideoClassify selection = FilterViewModel.Companion.getInstance().currentSelection();
        if (selection != null) {
            showStory(currentPosition, selection.getVideoTemplates());
        }
    }

    @Override
    public View findViewCached(int viewId) {
        View view = viewCache.get(viewId);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(viewId);
                if (view != null) {
                    viewCache.put(viewId, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public StoryPagerFragment getStoryView() {
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
