/* Stand-in for the permission SDK's request target (a storage request before Android 11). */
package common.permission.request;

public abstract class AbsCommand {
    public abstract void onGranted(String[] granted);

    public abstract void onDenied(String[] denied);
}
