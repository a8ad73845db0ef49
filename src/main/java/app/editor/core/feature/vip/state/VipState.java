package app.editor.core.feature.vip.state;

import app.launcher.PageLauncher;

/** Whether the user has VIP (the app's profit state: a VIP equity that has not ended). */
public final class VipState {

    public static final VipState instance = new VipState();

    private VipState() {
    }

    public boolean isVip() {
        return PageLauncher.INSTANCE.getProfitState().isVip();
    }
}
