package snow;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/** The tab row of the template categories: one tab a title, the tab's id the title's hash (its listener finds the page by it). */
public class TemplateTabLayout extends TabLayout {
    public TemplateTabLayout(Context context) {
        super(context);
    }

    public TemplateTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setTitle(List<String> titles) {
        removeAllTabs();
        if (titles == null) {
            return;
        }
        for (String title : titles) {
            Tab tab = newTab();
            tab.setText(title);
            tab.setId(title == null ? 0 : title.hashCode());
            addTab(tab, false);
        }
    }
}
