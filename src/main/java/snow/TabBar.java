/*
 * Shows six text tabs with icons above their labels and keeps one PanelTab highlighted. Each click
 * on a known tab id is throttled, mapped to its PanelTab, highlighted and passed to the listener.
 * SETTINGS is the selected tab at start.
 */
package snow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import app.cache.image.DensityUtil;
import app.camera.core.common.ui.tab.PanelTab;
import app.cache.image.Throttle;

public class TabBar extends LinearLayout implements View.OnClickListener {

    public TextView settingsTab;
    public TextView photoTab;
    public TextView moreTab;
    public TextView cameraTab;
    public TextView galleryTab;
    public TextView videoTab;
    /**
     * Starts as SETTINGS and is replaced only after both tabs are recolored.
     */
    public PanelTab selectedTab = PanelTab.SETTINGS;
    /**
     * Null until setListener is called; clicks still change the highlight without it.
     */
    public TabListener listener = null;

    public interface TabListener {
        void onTabSelected(PanelTab tab);
    }

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context ctx) {
        LinearLayout.inflate(ctx, R.layout.kk, this);

        // One 30dp size in pixels is used for every tab icon.
        int iconSize = DensityUtil.dpToPx(ctx, 30f);

        bindTab(R.id.k3, iconSize, R.drawable.a1y);
        bindTab(R.id.jz, iconSize, R.drawable.a1u);
        bindTab(R.id.k0, iconSize, R.drawable.a1v);
        bindTab(R.id.k1, iconSize, R.drawable.a1w);
        bindTab(R.id.k2, iconSize, R.drawable.a1x);
        bindTab(R.id.jy, iconSize, R.drawable.a1t);

        // Because selectedTab already holds SETTINGS, this unhighlights and then highlights the
        // same tab, leaving it colored as selected.
        selectTab(PanelTab.SETTINGS);
    }

    public final void bindTab(int id, int iconSize, int iconRes) {
        TextView tab = findViewById(id);
        // Stores the view in the field for its id; an id not listed here leaves every field
        // unchanged but still gets an icon and click handler.
        switch (id) {
            case R.id.k3: settingsTab = tab; break;
            case R.id.jz: photoTab = tab; break;
            case R.id.k0: moreTab = tab; break;
            case R.id.k1: cameraTab = tab; break;
            case R.id.k2: galleryTab = tab; break;
            case R.id.jy: videoTab = tab; break;
        }
        Drawable icon = getResources().getDrawable(iconRes);
        // setCompoundDrawables draws with the drawable's existing bounds, so the icon must be
        // sized first or it will not show at the intended size.
        icon.setBounds(0, 0, iconSize, iconSize);
        tab.setCompoundDrawables(null, icon, null, null);
        tab.setOnClickListener(this);
    }

    public void setListener(TabListener l) {
        this.listener = l;
    }

    public void selectTab(PanelTab tab) {
        // The old tab is unhighlighted before the new one is highlighted, so reselecting the
        // current tab leaves it highlighted.
        updateTabColor(selectedTab, false);
        updateTabColor(tab, true);
        selectedTab = tab;
    }

    public final void updateTabColor(PanelTab tab, boolean sel) {
        TextView t = null;
        switch (tab) {
            case SETTINGS: t = settingsTab; break;
            case PHOTO: t = photoTab; break;
            case MORE: t = moreTab; break;
            case CAMERA: t = cameraTab; break;
            case GALLERY: t = galleryTab; break;
            case VIDEO: t = videoTab; break;
        }
        // A tab whose view was never bound is skipped.
        if (t != null) {
            t.setTextColor(getResources().getColor(sel ? R.color.hh : R.color.hs));
        }
    }

    @Override
    public void onClick(View v) {
        // Throttled clicks are dropped before the id is mapped, so they change neither the
        // highlight nor the listener.
        if (!Throttle.isAllowed()) return;

        int id = v.getId();
        PanelTab tab = null;

        switch (id) {
            case R.id.k3: tab = PanelTab.SETTINGS; break;
            case R.id.jz: tab = PanelTab.PHOTO; break;
            case R.id.k0: tab = PanelTab.MORE; break;
            case R.id.k1: tab = PanelTab.CAMERA; break;
            case R.id.k2: tab = PanelTab.GALLERY; break;
            case R.id.jy: tab = PanelTab.VIDEO; break;
        }

        // Clicks from views with other ids are ignored.
        if (tab != null) {
            handleTabClick(tab);
        }
    }

    public final void handleTabClick(PanelTab tab) {
        // The highlight and selectedTab are updated before the listener is told.
        selectTab(tab);
        if (listener != null) {
            listener.onTabSelected(tab);
        }
    }
}
