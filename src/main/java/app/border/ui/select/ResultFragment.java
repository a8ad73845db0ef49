package app.border.ui.select;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

/** Second page of FragmentHostActivity3: the result for a keyword and its parameters. */
public class ResultFragment extends Fragment {

    private final Map<String, String> params = new LinkedHashMap<>();
    private String keyword = "";

    public void setParams(Map<String, String> map) {
        params.clear();
        if (map != null) params.putAll(map);
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword == null ? "" : keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setText(keyword);
        return view;
    }

    /** Back is not handled here; the host closes. */
    public boolean onBackPressed(boolean fromKey) {
        return false;
    }
}
