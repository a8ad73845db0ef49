package app.cache.pages2;

/** One downloadable page of a topic as a resource list reports it. */
public class PageInfo2 {
    public String resId;
    public int type;
    public int index;
    public long origin;
    public String title;
    public String text;
    public ChapterKind kind;
    public String path;
    public int position;

    public String getResId() { return resId; }
    public int getType() { return type; }
    public int getIndex() { return index; }
    /** The id of the topic the page belongs to. */
    public long getOrigin() { return origin; }
    public String getTitle() { return title; }
    public String getText() { return text; }
    public ChapterKind getKind() { return kind; }
    public String getPath() { return path; }
    public int getPosition() { return position; }
}
