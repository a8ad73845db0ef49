package app.net.signing;

/** The device as the account requests name it. */
public class UserAgents {
    public static String getUserAgent() {
        return System.getProperty("http.agent", "");
    }
}
