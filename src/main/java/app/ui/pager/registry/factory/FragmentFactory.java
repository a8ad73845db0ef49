package app.ui.pager.registry.factory;

import android.os.Bundle;

import app.ads.util.StringKeys;

public final class FragmentFactory {

    public static final String ARG_INDEX;

    public static final String ARG_SIZE;

    public static final String ARG_NAME;

    public static final RecordListFragment create(int index, String name, int size) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_INDEX, index);
        bundle.putString(ARG_NAME, name);
        bundle.putInt(ARG_SIZE, size);
        RecordListFragment recordListFragment = new RecordListFragment();
        recordListFragment.setArguments(bundle);
        return recordListFragment;
    }

    static {
        ARG_INDEX = StringKeys.decode("");
        ARG_NAME = StringKeys.decode("");
        ARG_SIZE = StringKeys.decode("");
        StringKeys.decode("");
    }
}
