package lib.loader.select;

import android.content.Context;

/** Reads whether a named part (a downloaded module) has loaded; a part never loaded is STATE_NONE. */
public final class StateLoader {
    public static final java.util.Map<String, LoadState> states = new java.util.HashMap<>();
    public final Context context;

    public StateLoader(Context context) {
        this.context = context;
    }

    public static StateLoader with(Context context) {
        return new StateLoader(context);
    }

    public LoadState check(String name) {
        LoadState state = states.get(name);
        return state != null ? state : LoadState.STATE_NONE;
    }
}
