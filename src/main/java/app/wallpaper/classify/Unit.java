package app.wallpaper.classify;

// Raw resource ids.
public final class Unit {
    public static final int activate_boot_hand_touch = 2131755008;
    public static final int keep = 2131755024;
    public static final int zeus_keep_res_live = 2131755038;
}
