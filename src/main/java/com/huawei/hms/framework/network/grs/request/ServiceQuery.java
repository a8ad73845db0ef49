package com.huawei.hms.framework.network.grs.request;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.PushCore;
import com.huawei.hms.framework.network.grs.cache.GrsCacheManager;
import com.huawei.hms.framework.network.grs.cache.GrsSpStore;
import com.huawei.hms.framework.network.grs.request.report.ReportBuilder;
import com.huawei.hms.framework.network.grs.util.ExpiryChecker;

import org.json.JSONException;

import java.util.Map;

import app.ads.util.StringKeys;

public class ServiceQuery {
    public final Context context;

    public final GrsBaseInfo baseInfo;

    public final GrsCacheManager holder;

    public ServiceQuery(Context context, GrsCacheManager holder, GrsBaseInfo baseInfo) {
        this.context = context;
        this.baseInfo = baseInfo;
        this.holder = holder;
    }

    public String getOrRefresh(boolean isSync) {
        Map<?, ?> countryJsonMap = PushCore.toMap(holder.getStore().getString(StringKeys.decode(""), ""), StringKeys.decode(""));
        String country = (String) countryJsonMap.get(StringKeys.decode(""));
        Logger.i(StringKeys.decode(""), StringKeys.decode("") + country);
        String expireString = holder.getStore().getString(StringKeys.decode(""), StringKeys.decode(""));
        long expire = 0L;
        if (!TextUtils.isEmpty(expireString) && expireString.matches(StringKeys.decode(""))) {
            try {
                expire = Long.parseLong(expireString);
            } catch (NumberFormatException e) {
                Logger.w(StringKeys.decode(""), StringKeys.decode(""), e);
            }
        }
        // Query again when nothing is cached or the cached entry has expired
        if (TextUtils.isEmpty(country) || ExpiryChecker.isExpired(expire)) {
            ReportBuilder builder = new ReportBuilder(baseInfo, context);
            builder.addServiceName(StringKeys.decode(""));
            GrsSpStore staticStore = holder.getBackupStore();
            if (null != staticStore) {
                String baseCacheFromSpEx = staticStore.getString(StringKeys.decode(""), "");
                String appendReportInfo;
                try {
                    appendReportInfo = JsonArrayMerger.mergeJsonArrays(baseCacheFromSpEx, builder.toJsonString());
                } catch (JSONException e) {
                    Logger.w(StringKeys.decode(""), StringKeys.decode(""),
                        StringUtils.anonymizeMessage(e.getMessage()));
                    appendReportInfo = null;
                }
                if (!TextUtils.isEmpty(appendReportInfo)) {
                    staticStore.putString(StringKeys.decode(""), appendReportInfo);
                }
            }
            if (isSync) {
                GrsResponse dispatchResponse = holder.getRequestDispatcher().query(builder, StringKeys.decode(""), staticStore);
                if (dispatchResponse != null) {
                    Map<?, ?> responseMap = PushCore.toMap(dispatchResponse.j(), StringKeys.decode(""));
                    country = (String) responseMap.get(StringKeys.decode(""));
                }
                Logger.i(StringKeys.decode(""), StringKeys.decode("") + country);
            } else {
                Logger.i(StringKeys.decode(""), StringKeys.decode(""));
                holder.getRequestDispatcher().queryAsync(builder, null, StringKeys.decode(""), staticStore);
            }
        }
        return country;
    }
}
