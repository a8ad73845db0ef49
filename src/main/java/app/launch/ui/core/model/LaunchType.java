package app.launch.ui.core.model;

public enum LaunchType {
    HOT(1, "热启动"),
    COLD(2, "冷启动"),
    FIRST(3, "首次启动");
    
    public final String label;

    LaunchType(int value, String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public static final LaunchType[] allTypes() {
        return new LaunchType[]{HOT, COLD, FIRST};
    }
}
