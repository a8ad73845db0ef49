package com.vivo.push.d;

import android.text.TextUtils;

import com.vivo.push.PushCoreManager;

import java.util.HashMap;

import app.ads.util.StringKeys;

public final class t implements r.a {
    public final s a;

    public t(s displayTask) {
        this.a = displayTask;
    }

    @Override
    public final void a() {
        long clientVersionCode = PushCoreManager.getInstance().getServiceVersionCode();
        // report only for service version 1340 or 1400 and above
        if (clientVersionCode >= 1400 || clientVersionCode == 1340) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(StringKeys.decode(""), StringKeys.decode(""));
            map.put(StringKeys.decode(""), String.valueOf(a.b.getMsgId()));
            String app = com.vivo.push.util.z.b(r.l(a.c), r.m(a.c).getPackageName());
            if (!TextUtils.isEmpty(app)) {
                map.put(StringKeys.decode(""), app);
            }
            map.put(StringKeys.decode(""), StringKeys.decode(""));
            map.put(StringKeys.decode(""), StringKeys.decode(""));
            com.vivo.push.util.e.a(6L, map);

            return;
        }
        com.vivo.push.util.p.b(StringKeys.decode(""), StringKeys.decode("") + clientVersionCode);
    }

    @Override
    public final void b() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(StringKeys.decode(""), String.valueOf(a.b.getMsgId()));
        String app = com.vivo.push.util.z.b(r.n(a.c), r.o(a.c).getPackageName());
        if (!TextUtils.isEmpty(app)) {
            map.put(StringKeys.decode(""), app);
        }
        com.vivo.push.util.e.a(2122L, map);
    }
}
