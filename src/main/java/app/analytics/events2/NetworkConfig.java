package app.analytics.events2;

import android.content.Context;
import app.ads.util.StringKeys;

public class NetworkConfig {

    private static final int ONE_THOUSAND = 1000;

    // the return values of these lookups are not used
    static {
        StringKeys.getKey("");
        StringKeys.getKey("");
        StringKeys.getKey("");
        StringKeys.getKey("");
        StringKeys.getKey("");
        StringKeys.getKey("");
        StringKeys.getKey("");
        StringKeys.getKey("");
        StringKeys.getKey("");
        StringKeys.getKey("");
        StringKeys.getKey("");
        StringKeys.getKey("");
        StringKeys.getKey("");
        StringKeys.getKey("");
        StringKeys.getKey("");
        StringKeys.getKey("");
        StringKeys.getKey("");
        StringKeys.getKey("");
        StringKeys.getKey("");
        StringKeys.getKey("");
        StringKeys.getKey("");
        StringKeys.getKey("");
        StringKeys.getKey("");
        StringKeys.getKey("");
        StringKeys.getKey("");
    }

    public static int DEFAULT_PERIOD = 30;

    private static final int DEFAULT_READ_TIME_OUT                =  60000;
    private static final int DEFAULT_CONNECT_TIME_OUT             =  60000;
    private static final int DEFAULT_RETRY_COUNT                  =  1;
    private static final int DEFAULT_MAX_CONNECTIONS              =  10;
    public static        int DEFAULT_DELAY         = 3;

    public static final String appendKeysA(String s) {
        return s + StringKeys.getKey("")
                + StringKeys.getKey("")
                + StringKeys.getKey("");
    }

    public static final String appendKeysB(String s) {
        return s + StringKeys.getKey("")
                + StringKeys.getKey("")
                + StringKeys.getKey("");
    }

    public static final String appendKeysC(String s) {
        return s + StringKeys.getKey("")
                + StringKeys.getKey("")
                + StringKeys.getKey("");
    }

    public static final String appendKeysD(String s) {
        return s + StringKeys.getKey("")
                + StringKeys.getKey("")
                + StringKeys.getKey("");
    }

    public static int getRetryCount (final Context context){

        int retryCount = DEFAULT_RETRY_COUNT;

        NetworkSettings settings = DownloadSettings.getInstance(context)
                                                    .getNetworkSettings();

        if (settings != null){
            retryCount = settings.retryCount;

            if (retryCount > 6){
                retryCount = DEFAULT_RETRY_COUNT;
            }

        }//end if

        return retryCount;
    }//end method

    public static int getDelaySeconds(final Context context){
        int delaySeconds = DEFAULT_DELAY;

        NetworkSettings settings = DownloadSettings.getInstance(context)
                .getNetworkSettings();
        if (settings != null){
            delaySeconds = settings.delaySeconds;

            if (delaySeconds > 60 || delaySeconds <= 0){
                delaySeconds = DEFAULT_DELAY;
            }
        }//end if

        return delaySeconds;
    }//end method

    public static int getMaxConnections(final Context context){
        int maxConnections = DEFAULT_MAX_CONNECTIONS;

        NetworkSettings settings = DownloadSettings.getInstance(context)
                .getNetworkSettings();
        if (settings != null){
            maxConnections = settings.maxConnections;
        }//end if

        return maxConnections;
    }//end method

    public static int getDefaultPeriodSeconds(){
        return DEFAULT_PERIOD;
    }//end method

    public static int getReadTimeoutMillis(final Context context){

        int read_timeout = DEFAULT_READ_TIME_OUT;

        NetworkSettings settings = DownloadSettings.getInstance(context)
                                                        .getNetworkSettings();

        if (settings != null){
                read_timeout = (settings.readTimeoutSeconds * ONE_THOUSAND);
        }//end if

        return read_timeout;
    }//end method

    public static int getConnectTimeoutMillis(final Context context){

        int read_timeout = DEFAULT_CONNECT_TIME_OUT;

        NetworkSettings settings = DownloadSettings.getInstance(context)
                .getNetworkSettings();

        if (settings != null){
            read_timeout = (settings.connectTimeoutSeconds * ONE_THOUSAND);
        }//end if

        return read_timeout;
    }//end method


}//end class
