package app.ui.lazy;

import android.os.Bundle;

import app.ads.util.StringKeys;

public final class TabPageFactory {

    public static final String ARG_TAB_KEY = StringKeys.get("");

    public static final String ARG_TITLE_KEY = StringKeys.get("");

    public static final String ARG_INDEX_KEY = StringKeys.get("");

    static {
        StringKeys.get("");
    }

    public static final TabPageFragment newInstance(int tab, String title, int index) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TAB_KEY, tab);
        bundle.putString(ARG_TITLE_KEY, title);
        bundle.putInt(ARG_INDEX_KEY, index);
        TabPageFragment tabPageFragment = new TabPageFragment();
        tabPageFragment.setArguments(bundle);
        return tabPageFragment;
    }
}
