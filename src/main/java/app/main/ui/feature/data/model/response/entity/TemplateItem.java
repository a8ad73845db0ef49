package app.main.ui.feature.data.model.response.entity;

import org.json.JSONObject;

import app.ads.util.StringKeys;

/** One template of the template list's answer: its id, type, name and cover picture. */
public class TemplateItem {
    public String templateId;
    public int templateType;
    public String templateName;
    public String coverUrl;

    public final String getTemplateId() {
        return templateId;
    }

    public final int getTemplateType() {
        return templateType;
    }

    public final String getTemplateName() {
        return templateName;
    }

    public final String getCoverUrl() {
        return coverUrl;
    }

    /** The item of one entry of the answer's list; null without an id. */
    public static TemplateItem parse(JSONObject json) {
        String id = json.optString(StringKeys.decode(""), null);
        if (id == null || id.isEmpty()) {
            return null;
        }
        TemplateItem item = new TemplateItem();
        item.templateId = id;
        item.templateType = json.optInt(StringKeys.decode(""), 0);
        item.templateName = json.optString(StringKeys.decode(""), "");
        item.coverUrl = json.optString(StringKeys.decode(""), null);
        return item;
    }
}
