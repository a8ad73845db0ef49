package app.common.handler;

/**
 * Written from its callers.
 */
public class MenuItem {

    public String getUploadUrl(Object arg0) {
        return null;
    }
}
