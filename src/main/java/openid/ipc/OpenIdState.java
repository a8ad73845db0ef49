/*
 * Process-wide flags written by init and checked by the helper's accessors.
 */
package openid.ipc;

public class OpenIdState {

    /**
     * 标识：是否初始化
     */
    public static boolean initialized = false;

    /**
     * 标识：功能是否可用
     */
    public static boolean enabled = false;
}
