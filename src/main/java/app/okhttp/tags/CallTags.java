package app.okhttp.tags;

import okhttp3.Call;

/** Values a request carries as tags for its event listener. */
public final class CallTags {
    private CallTags() {
    }

    /** The lookup URL the request was tagged with, or null. */
    public static String getUrl(Call call) {
        return call.request().tag(String.class);
    }
}
