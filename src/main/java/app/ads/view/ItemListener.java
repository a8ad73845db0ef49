package app.ads.view;

import android.view.View;

/**
 * A tip the picker can show over an item: whether it is available and showing, show it over a
 * view, and dismiss it.
 */
public interface ItemListener {
    public boolean isAvailable();
    public boolean isShowing();
    public boolean dismiss();
    public void show(View view);
}
