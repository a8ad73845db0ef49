package app.remote.core.ui.settings;

import app.sdk.device.AppFacade;

/**
 * Switches of the editor that the remote configuration sets: whether free edits are offered and
 * whether the VIP entry shows. Both are off until the configuration turns them on.
 */
public final class RemoteSwitches {
    public static final RemoteSwitches INSTANCE = new RemoteSwitches();

    private RemoteSwitches() {
    }

    public final boolean isFeatureEnabled() {
        return Boolean.parseBoolean(AppFacade.getConfig("edit_free_enabled", "false"));
    }

    public final boolean isEntryEnabled() {
        return Boolean.parseBoolean(AppFacade.getConfig("edit_vip_entry_remote", "false"));
    }
}
