package app.ads.view;

import android.view.View;

public interface ItemListener {
    public void onBindView(View viewIn);
    public boolean isHighlighted();
    public boolean isSelectable();
    public boolean isVisible();
}
