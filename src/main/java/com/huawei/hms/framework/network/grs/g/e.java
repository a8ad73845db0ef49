package com.huawei.hms.framework.network.grs.g;

import android.content.Context;

import com.huawei.hms.framework.common.ExceptionCode;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.common.hianalytics.HianalyticsBaseData;
import com.huawei.hms.framework.common.hianalytics.HianalyticsHelper;
import com.huawei.hms.framework.common.hianalytics.LinkedHashMapPack;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * Data reporting
 */
public class e {
    /**
     * Get report data
     *
     * @param response grsResponse
     * @return LinkedHashMap<String, String>
     */
    public static LinkedHashMap<String, String> a(d response) {
        return b(response);
    }

    /**
     * Reports the responses asynchronously. The first 200 or 304 response, or else the last response,
     * is the main entry; the report data of the other responses is added to the JSON array.
     *
     * @param rspList     Each return
     * @param timestamp0  Timestamp reported with the event
     * @param jsonArray   Collects the report data of the remaining responses
     * @param appContext  Application context
     */
    public static void a(final ArrayList<d> rspList, final long timestamp0, final JSONArray jsonArray,
            final Context appContext) {
        if (appContext == null || rspList == null || rspList.size() <= 0
                || !HianalyticsHelper.getInstance().isEnableReportNoSeed(appContext)) {
            return;
        }

        HianalyticsHelper.getInstance().getReportExecutor().submit(new Runnable() {
            @Override
            public void run() {
                HianalyticsBaseData baseData = new com.huawei.hms.framework.network.grs.g.k.a();
                baseData.put(StringKeys.decode(""), timestamp0);

                boolean hasSuccess = false;
                Iterator<d> iterator = rspList.iterator();
                while (iterator.hasNext()) {
                    d grsResponse = iterator.next();
                    if (grsResponse.o() || grsResponse.m()) {
                        baseData.put(a(grsResponse));
                        iterator.remove();
                        hasSuccess = true;
                        break;
                    }
                }

                // If all the responses are not 200 and 304, pick up an unsuccessful return statistics service returned in the last.
                if (!hasSuccess && rspList.size() > 0) {
                    d response = rspList.get(rspList.size() - 1);
                    baseData.put(a(response));
                    rspList.remove(response);
                }

                if (rspList.size() > 0) {
                    for (d response : rspList) {
                        JSONObject json = new JSONObject(a(response));
                        jsonArray.put(json);
                    }
                }

                if (jsonArray.length() > 0) {
                    String jsonStrAll = jsonArray.toString();
                    baseData.put(StringKeys.decode(""), jsonStrAll);
                }
                Logger.d(StringKeys.decode(""), StringKeys.decode(""),
                        new JSONObject(baseData.get()));

                HianalyticsHelper.getInstance().onEvent(baseData.get(), StringKeys.decode(""));
            }
        });
    }

    /**
     * Organize the data needed for HA
     *
     * @param grsRspTemp   the response
     * @return             report data
     */
    public static LinkedHashMap<String, String> b(final d grsRspTemp) {
        LinkedHashMapPack dataPack = new LinkedHashMapPack();
        Exception exception = grsRspTemp.d();
        if (exception != null) { // Statistics exception
            long errortype = ExceptionCode.getErrorCodeFromException(exception);
            dataPack.put(StringKeys.decode(""), errortype);
            String msg = exception.getClass().getSimpleName();
            dataPack.put(StringKeys.decode(""), msg);
            String exceptionMsg = StringUtils.anonymizeMessage(exception.getMessage());
            dataPack.put(StringKeys.decode(""), exceptionMsg);
        } else { // Successfully returned response
            long statusCode = grsRspTemp.b();
            dataPack.put(StringKeys.decode(""), statusCode);
            long resultCode = grsRspTemp.c();
            dataPack.put(StringKeys.decode(""), resultCode);
        }
        String url = "";
        try {
            URL thisUrl = new URL(grsRspTemp.l());
            // get host;
            url = thisUrl.getHost();
            dataPack.put(StringKeys.decode(""), url);
        } catch (MalformedURLException e) {
            Logger.w(StringKeys.decode(""), StringKeys.decode(""), e);
        }
        long requestExpire = grsRspTemp.h();
        dataPack.put(StringKeys.decode(""), requestExpire);
        long requestTime = grsRspTemp.g();
        dataPack.put(StringKeys.decode(""), requestTime);
        long grsReturnTime = grsRspTemp.i();
        dataPack.put(StringKeys.decode(""), grsReturnTime);
        return dataPack.getAll();
    }
}
