package app.permission;

public class PermissionConfig {

    public String[] permissions;

    public int titleRes;

    public int messageRes;

    public int rationaleRes;

    public int settingsRes;

    public int cancelRes;

    public int iconRes;

    public int enterAnimRes;

    public int exitAnimRes;

    public int layoutRes;

    public int priority;

    public boolean showRationale;
}
