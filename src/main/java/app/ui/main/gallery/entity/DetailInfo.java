package app.ui.main.gallery.entity;

/**
 * Written from its callers.
 */
public class DetailInfo {
}
