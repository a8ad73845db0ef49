package app.mediation.config;

public final class FlatBufferHelper {

    public final String getValue() {
        throw new NullPointerException();
    }
}
