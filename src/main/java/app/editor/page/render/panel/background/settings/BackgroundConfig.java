package app.editor.page.render.panel.background.settings;

/** The background panel's settings, as AdSwitch sets and returns them. */
public class BackgroundConfig {
}
