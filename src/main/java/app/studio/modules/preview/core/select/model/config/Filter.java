package app.studio.modules.preview.core.select.model.config;

import java.util.List;

import app.preview.model.PreviewItem;

/** The chosen filter of the preview select config: the gender and the age items. */
public final class Filter {
    public String gender;
    public List<PreviewItem> age;

    public String getGender() {
        return gender;
    }

    public List<PreviewItem> getAge() {
        return age;
    }
}
