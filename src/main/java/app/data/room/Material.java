package app.data.room;

/** A material (one page of a topic) as the page cache writes it; stored as a {@link SolidMaterial} row. */
public final class Material {
    public String resId;
    public int type;
    public int origin;
    public long topicId;
    public String title;
    public String description;
    public String pageNumber;
    public String name;
    public int chapterKind;
    public String topicName;
    public String createdAt;
    public int status;
    public long timestamp;
    public boolean local;

    public void setResId(String resId) { this.resId = resId; }
    public void setType(int type) { this.type = type; }
    public void setOrigin(int origin) { this.origin = origin; }
    public void setTopicId(long topicId) { this.topicId = topicId; }
    public void setTitle(String title) { this.title = title; }
    public void setDescription(String description) { this.description = description; }
    public void setPageNumber(String pageNumber) { this.pageNumber = pageNumber; }
    public void setPageNumber(int pageNumber) { this.pageNumber = String.valueOf(pageNumber); }
    public void setName(String name) { this.name = name; }
    /** 1 start, 2 end, 3 middle, 0 other. */
    public void setChapterKind(int chapterKind) { this.chapterKind = chapterKind; }
    public void setTopicName(String topicName) { this.topicName = topicName; }
    public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }
    public void setStatus(int status) { this.status = status; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public void setLocal(boolean local) { this.local = local; }

    /** The row stored for this material (the columns the material table has). */
    public SolidMaterial toSolidMaterial() {
        SolidMaterial row = new SolidMaterial();
        row.setResId(resId);
        row.setType(type);
        row.setOrigin(String.valueOf(origin));
        row.setTopicId(topicId);
        row.setName(name);
        row.setDescription(description);
        row.setPath(createdAt);
        row.setTopicName(topicName);
        row.setTime(timestamp);
        row.setLocal(String.valueOf(local));
        return row;
    }
}
