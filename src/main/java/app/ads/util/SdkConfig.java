package app.ads.util;

import android.content.Context;

import ui.dialog.prompt.PromptController;

public final class SdkConfig {
    public static final SdkConfig INSTANCE = new SdkConfig();
    public static boolean enabled;
    public static PromptController controller;
    public static boolean ready;

    public final boolean isReady() { return ready; }
    public final void setReady(boolean value) { ready = value; }

    public final Boolean isDelegateReady() {
        if (controller == null && getLevel() == 0) {
            controller = new PromptController.PromptControllerImpl();
        }
        return controller == null ? null : controller.isEnabled();
    }

    public final void start(Context ctx) {
        if (getLevel() == 0) { controller = new PromptController.PromptControllerImpl(); }
        if (controller != null) {
            controller.start(ctx);
        }
    }

    public final void stop(Context ctx) {
        if (controller != null) {
            controller.stop(ctx);
        }
    }

    public final void setEnabled(boolean value) { enabled = value; }
    public final boolean isEnabled() { return enabled; }
    public final int getLevel() { return 0; }

    public void show(android.content.Context arg0) {
    }
}
