package app.permission.request2;

import app.ads.util.StringKeys;
import app.permission.core.core.callback.PermissionApiLevel;
import app.permission.core.core.group.PermissionGroup;

public class StoragePermissions {
    public static final String[] legacyPermissions = {StringKeys.decode("")};
    public static String[] extraPermissions = new String[0];

    public static String[] getPermissions(int code) {
        if (PermissionApiLevel.isApi33()) {
            if (code == PermissionGroup.getGroupStorage())
                return new String[]{PERMISSION_SECONDARY};
            else if (code == PermissionGroup.getGroupMedia())
                return new String[]{PERMISSION_TERTIARY};
            else if (code == PermissionGroup.getGroupImage())
                return new String[]{PERMISSION_PRIMARY};
            else
                return new String[]{PERMISSION_SECONDARY, PERMISSION_TERTIARY};
        } else
            return new String[]{StringKeys.decode(""), StringKeys.decode("")};
    }

    public static String[] getStoragePermissions(int code) {
        if (PermissionApiLevel.isApi33()) {
            if (code == PermissionGroup.getGroupStorage())
                return new String[]{PERMISSION_SECONDARY};
            else if (code == PermissionGroup.getGroupMedia())
                return new String[]{PERMISSION_TERTIARY};
            else if (code == PermissionGroup.getGroupImage())
                return new String[]{PERMISSION_PRIMARY};
            else
                return new String[]{PERMISSION_SECONDARY, PERMISSION_TERTIARY};
        } else
            return new String[]{StringKeys.decode("")};
    }


    public static final String PERMISSION_PRIMARY = StringKeys.decode("");

    public static final String PERMISSION_SECONDARY = StringKeys.decode("");
    public static final String PERMISSION_TERTIARY = StringKeys.decode("");
}
