/* Stand-in for the GRS SDK's request task base (com.huawei.hms.framework.network.grs.request.BaseRequestTask):
 * one request to one GRS URL for a GrsServiceQuery; toCallable() makes the tree's GetRequestTask, or its
 * PostRequestTask when a store holding the request body is given (both extend this class). */
package com.huawei.hms.framework.network.grs.request;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.cache.GrsSpStore;

import java.net.URI;
import java.util.concurrent.Callable;

public class BaseRequestTask {
    private final String url;
    private final int tryTimes;
    private final GrsServiceQuery query;
    private final Context context;
    private final String appName;
    private final GrsBaseInfo grsBaseInfo;
    private final GrsSpStore spStore;

    public BaseRequestTask(String url, int tryTimes, GrsServiceQuery query, Context context, String appName,
                           GrsBaseInfo grsBaseInfo, GrsSpStore spStore) {
        this.url = url;
        this.tryTimes = tryTimes;
        this.query = query;
        this.context = context;
        this.appName = appName;
        this.grsBaseInfo = grsBaseInfo;
        this.spStore = spStore;
    }

    public Callable<GrsResponse> toCallable() {
        if (spStore != null) {
            return new PostRequestTask(url, tryTimes, query, context, appName, grsBaseInfo, spStore);
        }
        return new GetRequestTask(url, tryTimes, query, context, appName, grsBaseInfo);
    }

    public String getUrl() {
        return url;
    }

    public int getTryTimes() {
        return tryTimes;
    }

    public GrsServiceQuery getQuery() {
        return query;
    }

    public Context getContext() {
        return context;
    }

    public String getAppName() {
        return appName;
    }

    public GrsBaseInfo getGrsBaseInfo() {
        return grsBaseInfo;
    }

    public GrsSpStore getSpStore() {
        return spStore;
    }

    /** The scheme and host (and port) the request goes to. */
    public String getServerAddress() {
        try {
            URI uri = URI.create(url);
            return uri.getScheme() + "://" + uri.getRawAuthority();
        } catch (RuntimeException e) {
            return "";
        }
    }
}
