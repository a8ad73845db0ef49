package app.client.sdk.network.api.core.model;

/** A request whose answer could not be parsed: its error code (tag). */
public class RequestError {
    public final int tag;

    public RequestError(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }
}
