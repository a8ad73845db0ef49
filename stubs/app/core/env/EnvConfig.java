/* Stand-in for the Alipay SDK's environment switch (EnvConfig): this build talks to no sandbox. */
package app.core.env;

public class EnvConfig {
    public static boolean isSandbox() {
        return false;
    }

    public static boolean isSandboxDownload() {
        return false;
    }
}
