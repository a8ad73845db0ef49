package app.share.util.core.editor.page;

import java.io.Serializable;

public class PageConfig implements Serializable {
    public String comment = "";
    public int type = 2;
    public boolean enabled = true;

    public PageConfig(){

    }

    public String getComment() {
        return comment;
    }

    public int getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
