package app.browser.core.edit.panel.ui.gallery;

/** The gallery panel's helper that the panel loaders hold (no member is used yet). */
public class AdUtils {
}
