package app.ui.pager.registry;

import android.util.SparseArray;

import java.util.List;

import app.data.download.DownloadResult;
import app.cache.pages2.Page;
import app.ui.pager.core.screens.cache.pages.model.PageItem;
import app.ui.pager.core.screens.registry.iconpicker.BaseFragment;

public final class FragmentRegistry {

    public final SparseArray<BaseFragment> fragments;

    public FragmentRegistry(SparseArray<BaseFragment> fragments) {
        this.fragments = fragments;
    }

    public void updateFragmentInt(int id, String key, int value) {
        BaseFragment fragment = this.fragments.get(id);
        if (fragment != null) {
            fragment.updateInt(key, value);
        }

    }

    public void updateFragmentText(int id, String key, String text) {
        BaseFragment fragment = this.fragments.get(id);
        if (fragment != null) {
            fragment.updateText(key, text);
        }

    }

    // Detaches the listener, observer and callback from every registered fragment.
    public final void clear() {
        SparseArray<BaseFragment> array = this.fragments;
        int size = array.size();
        if (size > 0) {
            int index = 0;

            while(true) {
                int next = index + 1;
                array.keyAt(index);
                BaseFragment baseFragment = array.valueAt(index);
                baseFragment.setListener(null);
                baseFragment.setObserver(null);
                baseFragment.setCallback(null);
                if (next >= size) {
                    break;
                }

                index = next;
            }
        }

    }

    public void refreshFragment(Integer id) {
        if (id != null) {
            BaseFragment fragment = this.fragments.get(id);
            if (fragment != null) {
                fragment.refresh();
            }
        }

    }

    public void setFragmentItemsFlagged(int id, List<PageItem> items, boolean flag, boolean secondFlag){
        BaseFragment fragment = this.fragments.get(id);
        if (fragment != null) {
            fragment.setItems(items, flag);
        }
    }

    public void setFragmentItems(int id, List<? extends Page> pages, boolean flag) {
        BaseFragment fragment = this.fragments.get(id);
        if (fragment != null) {
            fragment.setPages(pages, flag);
        }

    }

    public void loadFragment(int id, String key, DownloadResult result) {
        BaseFragment fragment = this.fragments.get(id);
        if (fragment != null) {
            fragment.load(key, result);
        }

    }

    public void selectFragment(Integer id) {
        if (id != null) {
            BaseFragment fragment = this.fragments.get(id);
            if (fragment != null) {
                fragment.select();
            }
        }

    }

    public void releaseFragment(Integer id) {
        if (id != null) {
            BaseFragment fragment = this.fragments.get(id);
            if (fragment != null) {
                fragment.release();
            }
        }

    }

}
