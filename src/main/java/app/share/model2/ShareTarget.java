package app.share.model2;

import java.io.Serializable;

import app.ads.util.StringKeys;

public class ShareTarget implements Serializable {

    public String packageName;
    public String activityName;
    public String label;
    public int iconRes;
    public boolean enabled;
    public boolean pinned;
    public boolean recommended;

    public void setPackageName(String packageName) {

        this.packageName = packageName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getPackageName() { return packageName; }

    public String getActivityName() { return activityName; }

    /** The activity's class name (same as getActivityName). */
    public String getName() { return activityName; }

    public void setName(String name) { this.activityName = name; }

    public String getLabel() { return label; }

    public boolean isEnabled() { return enabled; }

    public int getIconRes() { return iconRes; }

    public boolean isRecommended() { return recommended; }

    /** A pinned target leads the list (shown first, with a divider after it). */
    public boolean isHeader() { return pinned; }

    /** An in-app action carries its own icon resource instead of an installed app's icon. */
    public boolean isAction() { return iconRes != 0; }

    @Override
    public String toString() {
        return StringKeys.decode("")
                + label + "'"
                + StringKeys.decode("")
                + packageName + "'"
                + StringKeys.decode("") + pinned
                + StringKeys.decode("") + activityName
                + "'}";
    }
}
