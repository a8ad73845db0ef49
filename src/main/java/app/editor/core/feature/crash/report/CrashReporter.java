package app.editor.core.feature.crash.report;

import app.sdk.device.AppFacade;

/** Whether the editor's exit prompt shows its full texts (remote switch "editor_exit_prompt"). */
public final class CrashReporter {

    private CrashReporter() {
    }

    public static boolean isEnabled() {
        String v = AppFacade.getConfig("editor_exit_prompt", "1");
        return "1".equals(v) || "true".equalsIgnoreCase(v);
    }
}
