package app.camera.core.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment showing the layout its subclass names; getContentView is that layout's root.
 */
public class BaseDialogFragment extends DialogFragment {
    public View contentView;

    /** The dialog's layout; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getLayoutId();
        contentView = layout != 0 ? inflater.inflate(layout, container, false) : super.onCreateView(inflater, container, savedInstanceState);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView = null;
    }
}
