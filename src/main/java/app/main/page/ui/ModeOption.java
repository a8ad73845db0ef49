package app.main.page.ui;

/**
 * Written from its callers.
 */
public class ModeOption {

    public ModeOption() {
    }

    public ModeOption(int arg0, String arg1, int arg2, int arg3) {
    }

}
