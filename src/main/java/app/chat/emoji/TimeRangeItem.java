package app.chat.emoji;

public final class TimeRangeItem {
    public int icon;
    public String key = "";
    public String text = "";
    public String subtitle = "";
    public String title = "";
    public String hint = "";
    public String subLabel = "";
    public String extra = "";
    public String id = "";
    public String startTime = "";
    public String iconUrl = "";
    public String groupName = "";

    public final int getIcon() {
        return this.icon;
    }

    public final void setIcon(int i) {
        this.icon = i;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String str) {
        this.text = str;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String str) {
        this.subtitle = str;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final String getHint() {
        return this.hint;
    }

    public final void setHint(String str) {
        this.hint = str;
    }

    public final String getSubLabel() {
        return this.subLabel;
    }

    public final void setSubLabel(String str) {
        this.subLabel = str;
    }

    public final String getKey() {
        return this.key;
    }

    public final void setKey(String str) {
        this.key = str;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final void setExtra(String str) {
        this.extra = str;
    }

    public final String getId() {
        return this.id;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final void setFiller(String str) {
    }

    public final void setNote(String str) {
    }
}
