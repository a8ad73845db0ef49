package c.x.t;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.photo.tablayout.listener.OnTabSelectListener;
import app.photo.tablayout.listener.TabInfo;

/** A strip of text tabs, one selected. */
public class ctl extends LinearLayout {
    public final List<TabInfo> tabs = new ArrayList<>();
    public OnTabSelectListener listener;
    public int currentTab;

    public ctl(Context context) {
        this(context, null);
    }

    public ctl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public final void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public final void setTabData(ArrayList<? extends TabInfo> data) {
        tabs.clear();
        tabs.addAll(data);
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabs.get(i).getTabTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> {
                if (listener != null) {
                    if (position == currentTab) {
                        listener.onTabReselect(position);
                    } else {
                        listener.onTabSelect(position);
                    }
                }
                setCurrentTab(position);
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        setCurrentTab(Math.min(currentTab, Math.max(tabs.size() - 1, 0)));
    }

    public final int getCurrentTab() {
        return currentTab;
    }

    public final void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTypeface(Typeface.defaultFromStyle(i == position ? Typeface.BOLD : Typeface.NORMAL));
        }
    }
}
