package app.editor.core.feature.menu.ui.footer;

/** The footer page of the edit menu, which can be switched off. */
public class FooterTabPanel extends FooterPanel {
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
