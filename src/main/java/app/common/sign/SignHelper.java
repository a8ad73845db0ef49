package app.common.sign;

/**
 * Written from its callers.
 */
public class SignHelper {

    public static final SignHelper INSTANCE = new SignHelper();

    public String sign(java.util.Map<String,String> arg0) {
        return null;
    }
}
