/*
 * Groups one WindowAnimations reference and the four parcelable config objects. getPrimary fills
 * its field from WindowAnimations.getInstance() on first use and then keeps it. The config getters
 * never store anything, so edits made to a default returned while a field is null are lost unless
 * that object is passed back through its setter.
 */
package app.model.parcel2;

public class LazyParcelHolder {
    public WindowAnimations getPrimary;
    /**
     * bounds has no setter; it can only be set by assigning the field directly.
     */
    public ConfigBounds bounds;
    public ConfigSummary summary;
    public ConfigSettings settings;
    public ConfigDetails details;

    /**
     * Passing null makes the next getPrimary() call fetch WindowAnimations.getInstance() again.
     */
    public void setPrimary(WindowAnimations getPrimary) {
        this.getPrimary = getPrimary;
    }

    public WindowAnimations getPrimary() {
        if (getPrimary == null) {
            getPrimary = WindowAnimations.getInstance();
        }
        return getPrimary;
    }

    public void setSummary(ConfigSummary summary) {
        this.summary = summary;
    }

    public void setDetails(ConfigDetails details) {
        this.details = details;
    }

    // The getters below hand out a fresh default instance when nothing is stored, without keeping it.
    public ConfigBounds getBounds() {
        return bounds != null ? bounds : new ConfigBounds();
    }

    public ConfigDetails getDetails() {
        return details != null ? details : new ConfigDetails();
    }

    public void setSettings(ConfigSettings settings) {
        this.settings = settings;
    }

    public ConfigSettings getSettings() {
        return settings != null ? settings : new ConfigSettings();
    }

    public ConfigSummary getSummary() {
        return summary != null ? summary : new ConfigSummary();
    }
}
