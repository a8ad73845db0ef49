package ui.dialog.prompt;

/**
 * Written from its callers.
 */
public class PromptController {

    public PromptController() {
    }

    public int count;
    public long interval;

    public PromptController(int count, long interval) {
        this.count = count;
        this.interval = interval;
    }

    /** The controller used when no other is configured. */
    public static class PromptControllerImpl extends PromptController {
    }

    public volatile boolean started;

    public Boolean isEnabled() {
        return started;
    }

    public void start(android.content.Context arg0) {
        started = true;
    }

    public void stop(android.content.Context arg0) {
        started = false;
    }
}
