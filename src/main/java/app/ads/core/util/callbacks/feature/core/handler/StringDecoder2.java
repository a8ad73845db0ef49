package app.ads.core.util.callbacks.feature.core.handler;

public final class StringDecoder2 {

    public String name = "";
    public String path = "";
    public String url = "";
    public String hint = "";
    public String extra = "";
    public String code = "";

    public final void setPath(String s) {
        path = s;
    }

    public final void setHint(String s) {
        hint = s;
    }

    public final String getHint() {
        return hint;
    }

    public final void setName(String s) {
        name = s;
    }

    public final void setCode(String s) {
        code = s;
    }

    public final void setUrl(String s) {
        url = s;
    }

    public final String getUrl() {
        return url;
    }

    public final String getExtra() {
        return extra;
    }

    public final String getCode() {
        return code;
    }

    public final void setExtra(String s) {
        extra = s;
    }

    public final String getPath() {
        return path;
    }

    public final String getName() {
        return name;
    }

}
