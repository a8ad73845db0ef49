package cn.jpush.android.aa;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.ad.f;
import cn.jpush.android.cache.Key;
import cn.jpush.android.cache.Sp;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.helper.c_2;

import java.util.Map;

import app.ads.util.StringKeys;

public class a {

    public cn.jpush.android.aa.b b_3;
    public Context a_10;

    private a() {
    }

    public static final a a() {
        return b.a();
    }

    public void a(Context context) {
        if(this.a_10 == null || this.b_3 == null){
            this.a_10 = context.getApplicationContext();
            this.b_3 = new cn.jpush.android.aa.b(this.a_10);
        }
    }

    public void a(Context context, String action) {
        this.a(context);
        String apiName = "";

        // Map the action to the API name whose call count is recorded
        if (action.equals(StringKeys.decode(""))) {
            apiName = StringKeys.decode("");
        } else if (action.equals(StringKeys.decode(""))) {
            apiName = StringKeys.decode("");
        } else if (action.equals(StringKeys.decode(""))) {
            apiName = StringKeys.decode("");
        } else if (action.equals(StringKeys.decode(""))) {
            apiName = StringKeys.decode("");
        } else if (action.equals(StringKeys.decode(""))) {
            apiName = StringKeys.decode("");
        } else if (action.equals(StringKeys.decode(""))) {
            apiName = StringKeys.decode("");
        } else if (action.equals(StringKeys.decode(""))) {
            apiName = StringKeys.decode("");
        } else if (action.equals(StringKeys.decode(""))) {
            apiName = StringKeys.decode("");
        } else if (action.equals(StringKeys.decode(""))) {
            apiName = StringKeys.decode("");
        } else if (action.equals(StringKeys.decode(""))) {
            apiName = StringKeys.decode("");
        } else if (action.equals(StringKeys.decode(""))) {
            apiName = StringKeys.decode("");
        } else if (action.equals(StringKeys.decode(""))) {
            apiName = StringKeys.decode("");
        }

        if (TextUtils.isEmpty(apiName)) return;

        Logger.d(StringKeys.decode(""), StringKeys.decode("") + apiName);

        JCoreHelper.normalExecutor(this.a_10, null, new a_2(apiName));
    }

    public void b() {
        long lastReportTime = Sp.get(this.a_10, Key.LastReportApiStatisticTime());
        long now = System.currentTimeMillis();
        long diff = Math.abs(now - lastReportTime);
        if (lastReportTime != 0L && diff < 86400000L) {
            Logger.dd(StringKeys.decode(""), StringKeys.decode("") + lastReportTime + StringKeys.decode("") + now + StringKeys.decode("") + diff);
            return;
        }
        JCoreHelper.normalExecutor(this.a_10, null, new a_2(""));
    }

    public static class b {
        public static final a a = new a();

        public static a a() {
            return a;
        }
    }

    public class a_2 extends f {

        public String b;

        public a_2(String apiName) {
            this.b = apiName;
        }

        @Override
        public void a() {
            if (!TextUtils.isEmpty(this.b)) {
                a.a(a.this).a(b);
                return;
            }

            Map<String, Integer> data = a.a(a.this).a();
            if (data != null && data.size() > 0) {
                Sp.set(a.b(a.this), Key.LastReportApiStatisticTime().set(System.currentTimeMillis()));
                if (c_2.a(a.b(a.this), data)) {
                    a.a(a.this).b();
                }
            }
        }
    }

    public static Context b(a r) {
        return r.a_10;
    }

    public static cn.jpush.android.aa.b a(a r) {
        return r.b_3;
    }

}
