package app.ui.widget;

import java.util.List;

public class Resource<TContent> {
    public TContent content;
    public List<Resource<?>> resources;
    public int type;

    public List<Resource<?>> getResources() {
        return resources;
    }

    public int getType() {
        return type;
    }

    public TContent getContent() {
        return content;
    }
}
