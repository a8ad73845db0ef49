package app.library.common.ui.request;

import java.io.Serializable;

/** Where an editor request comes from and what it carries (passed between the editor screens). */
public class RequestInfo implements Serializable {
    public String tag;
    public String extra;
    public String source;
    public String pageName;
    public String uri;
    public String name;
    public String path;
    public boolean page;
    public boolean status;
    public boolean fromShare;
    public int mode;
    public boolean immediate;
    public String cameraMode;
}
