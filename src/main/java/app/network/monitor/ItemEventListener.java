package app.network.monitor;

import android.view.View;

public interface ItemEventListener {
    void onAction();

    void onItemClick(int position, boolean selected, View view);

    void onItemSelected(boolean selected, int position, View view);
}
