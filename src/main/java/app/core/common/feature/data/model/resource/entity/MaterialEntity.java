package app.core.common.feature.data.model.resource.entity;

/** A downloadable resource: its id, kind, title, group, the url it downloads from and its place in the list. */
public class MaterialEntity {
    public String spiralId;
    public PageInfo2 type = PageInfo2.MATERIAL;
    public String title;
    public String groupName;
    public String path;
    public String icon;
    public int index;

    public final String getSpiralId() {
        return spiralId;
    }

    public final PageInfo2 getType() {
        return type;
    }

    public final String getTitle() {
        return title;
    }

    public final String getGroupName() {
        return groupName;
    }

    /** The url the resource downloads from. */
    public final String getPath() {
        return path;
    }

    public final String getIcon() {
        return icon;
    }

    public final int getIndex() {
        return index;
    }
}
