package app.permission.core.core.group;

/**
 * The permission groups that PermissionHelper.hasPermissionGroup and MenuItem.getPermissions take:
 * storage, media (video) and image; any other code stands for storage and media together.
 */
public final class PermissionGroup {

    public static final int GROUP_STORAGE = 1;
    public static final int GROUP_MEDIA = 2;
    public static final int GROUP_IMAGE = 3;

    private PermissionGroup() {
    }

    public static int getGroupStorage() {
        return GROUP_STORAGE;
    }

    public static int getGroupMedia() {
        return GROUP_MEDIA;
    }

    public static int getGroupImage() {
        return GROUP_IMAGE;
    }
}
