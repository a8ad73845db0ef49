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

    public String[] permission;

    public int title;

    public int selectedIcon;

    public int selectedTitleColor;

    public int selectedSubColor;

    public int unselectedColor;

    public int unselectedSubColor;

    public int unselectedBgColor;

    public boolean required;

    public int titleColor;

    public int textColor;

    public int subtitleColor;

    public int subtitleTextColor;

    public int commonColor;

    public int selectedIconRes;
}
