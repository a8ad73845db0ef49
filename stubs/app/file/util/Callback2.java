/* Stand-in for the Alipay SDK's gateway signature check: without the SDK's key material no signature
   is taken as verified. */
package app.file.util;

public class Callback2 {
    public static boolean verify(String signature) {
        return false;
    }
}
