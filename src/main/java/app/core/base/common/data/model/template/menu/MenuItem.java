package app.core.base.common.data.model.template.menu;

import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * One template of a category's menu (snow.TemplateStripView): its id, type (the strip shows type 4),
 * name, cover and whether it is unlocked (the strip looks the lock store up before handing it on).
 */
public class MenuItem {
    public String templateId;
    public int type;
    public String name;
    public String coverUrl;
    public boolean selected;

    public final String getTemplateId() {
        return templateId;
    }

    public final int getType() {
        return type;
    }

    public final String getName() {
        return name;
    }

    public final String getCoverUrl() {
        return coverUrl;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The item of one entry of the answer's list; null without an id. */
    public static MenuItem parse(JSONObject json) {
        String id = json.optString(StringKeys.decode(""), null);
        if (id == null || id.isEmpty()) {
            return null;
        }
        MenuItem item = new MenuItem();
        item.templateId = id;
        item.type = json.optInt(StringKeys.decode(""), 0);
        item.name = json.optString(StringKeys.decode(""), "");
        item.coverUrl = json.optString(StringKeys.decode(""), null);
        return item;
    }
}
