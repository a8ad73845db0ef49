package app.core.base.common.camera.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.media.core.base.model.CapturedShot;

/** A list of entries (shown by their text) from which the user picks one. */
public class ListFragment extends Fragment {

    public static final String ARG_SELECTED = "selected";
    public static final String ARG_TYPE = "type";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final ListFragment newInstance(ArrayList<CapturedShot> items, int selected, int type) {
            ListFragment fragment = new ListFragment();
            fragment.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
            Bundle args = new Bundle();
            args.putInt(ARG_SELECTED, selected);
            args.putInt(ARG_TYPE, type);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public ArrayList<CapturedShot> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        ArrayList<String> names = new ArrayList<>();
        for (CapturedShot k : items) names.add(String.valueOf(k));
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, names));
        Bundle args = getArguments();
        if (args != null) list.setSelection(Math.max(0, args.getInt(ARG_SELECTED)));
        return list;
    }

    /** Back is not taken here; the host handles it. */
    public boolean onBackPressed() {
        return false;
    }
}
