package app.ads.callbacks;

public final class KeyValue {
    public static final int keep = 2131755024;
    public static final int face_recognition;


    public static final int zeus_keep_res_live = 2131755038;

    static {
        face_recognition = 2131755013;
    }
}
