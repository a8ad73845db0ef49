package com.huawei.hms.framework.network.grs.e;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.cache.GrsCacheManager;
import com.huawei.hms.framework.network.grs.g.d;
import com.huawei.hms.framework.network.grs.query.report.ReportCollector;
import com.huawei.hms.framework.network.grs.request.GrsResponse;
import com.huawei.hms.framework.network.grs.request.h;
import com.huawei.hms.framework.network.grs.util.e;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.util.StringKeys;

public class a extends GrsCacheManager {
    public static final String f = StringKeys.decode("");
    public final c_2 d;
    public final c_2 c;
    public final h e_3;
    public final Map<String, Map<String, Map<String, String>>> a_10 = new ConcurrentHashMap(16);
    public final Map<String, Long> b = new ConcurrentHashMap(16);

    public a(c_2 store, c_2 backupStore, h requestManager) {
        this.d = backupStore;
        this.c = store;
        this.e_3 = requestManager;
        requestManager.a(this);
    }

    private void a(GrsBaseInfo grsBaseInfo, b grsQueryCallback, Context context, String serviceName) {
        String grsParasKey = grsBaseInfo.getGrsParasKey(true, true, context);
        Long expireTime = this.b.get(grsParasKey);
        if (e.a(expireTime)) {
            grsQueryCallback.a(2);
            return;
        }
        // Refresh in the background when the cached entry is close to expiry.
        if (e.a(expireTime, 300000L)) {
            this.e_3.a(new com.huawei.hms.framework.network.grs.g.k.c_2(grsBaseInfo, context), null, serviceName, this.d);
        }
        grsQueryCallback.a(1);
    }

    private void a(GrsBaseInfo grsBaseInfo, String grsParasKey, Context context) {
        if (e.a(this.b.get(grsParasKey), 300000L)) {
            this.e_3.a(new com.huawei.hms.framework.network.grs.g.k.c_2(grsBaseInfo, context), null, null, this.d);
        }
    }

    public c_2 a() {
        return this.c;
    }

    public Map<String, String> a(GrsBaseInfo grsBaseInfo, String serviceName, b grsQueryCallback, Context context) {
        String grsParasKey = grsBaseInfo.getGrsParasKey(true, true, context);
        Map<String, Map<String, String>> map = this.a_10.get(grsParasKey);
        if (map == null || map.isEmpty()) {
            return new HashMap();
        }
        a(grsBaseInfo, grsQueryCallback, context, serviceName);
        return map.get(serviceName);
    }

    public void a(GrsBaseInfo grsBaseInfo, Context context) {
        String grsParasKey = grsBaseInfo.getGrsParasKey(true, true, context);
        this.c.b(grsParasKey + StringKeys.decode(""), StringKeys.decode(""));
        this.b.remove(grsParasKey + StringKeys.decode(""));
        this.a_10.remove(grsParasKey);
        this.e_3.a(grsParasKey);
    }

    public void a(GrsBaseInfo grsBaseInfo, d grsResponse, Context context, ReportCollector reportCollector) {
        if (grsResponse.f() == 2) {
            Logger.w(f, StringKeys.decode(""));
            return;
        }
        if (reportCollector.getServiceNames().size() == 0) {
            String grsParasKey = grsBaseInfo.getGrsParasKey(true, true, context);
            if (grsResponse.m()) {
                this.a_10.put(grsParasKey, com.huawei.hms.framework.network.grs.a.a(this.c.a(grsParasKey, "")));
            } else {
                this.c.b(grsParasKey, grsResponse.j());
                this.a_10.put(grsParasKey, com.huawei.hms.framework.network.grs.a.a(grsResponse.j()));
            }
            if (!TextUtils.isEmpty(grsResponse.e())) {
                this.c.b(grsParasKey + StringKeys.decode(""), grsResponse.e());
            }
            this.c.b(grsParasKey + StringKeys.decode(""), grsResponse.a());
            this.b.put(grsParasKey, Long.valueOf(Long.parseLong(grsResponse.a())));
            return;
        }
        this.c.b(StringKeys.decode(""), grsResponse.j());
        this.c.b(StringKeys.decode(""), grsResponse.a());
    }

    public h b() {
        return this.e_3;
    }

    public void b(GrsBaseInfo grsBaseInfo, Context context) {
        String grsParasKey = grsBaseInfo.getGrsParasKey(true, true, context);
        String cachedJson = this.c.a(grsParasKey, "");
        String expireTimeText = this.c.a(grsParasKey + StringKeys.decode(""), StringKeys.decode(""));
        long expireTime = 0;
        if (!TextUtils.isEmpty(expireTimeText) && expireTimeText.matches(StringKeys.decode(""))) {
            try {
                expireTime = Long.parseLong(expireTimeText);
            } catch (NumberFormatException ex) {
                Logger.w(f, StringKeys.decode(""), ex);
            }
        }
        this.a_10.put(grsParasKey, com.huawei.hms.framework.network.grs.a.a(cachedJson));
        this.b.put(grsParasKey, Long.valueOf(expireTime));
        a(grsBaseInfo, grsParasKey, context);
    }

    public c_2 c() {
        return this.d;
    }

    @Override
    public c_2 getStore() {
        return a();
    }

    @Override
    public c_2 getBackupStore() {
        return c();
    }

    @Override
    public h getRequestDispatcher() {
        return b();
    }

    @Override
    public void handleResponse(GrsBaseInfo grsBaseInfo, GrsResponse grsResponse, Context context, ReportCollector reportCollector) {
        a(grsBaseInfo, grsResponse, context, reportCollector);
    }
}
