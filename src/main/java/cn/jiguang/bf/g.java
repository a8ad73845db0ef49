package cn.jiguang.bf;

import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Method;

import app.ads.util.StringKeys;

public class g {

    public final String b = StringKeys.decode("");
    public Context f;
    public Class<?> d_3;
    public Method e;
    public static g g;
    public static final String a = cn.jiguang.bi.d.b(new byte[]{});
    public boolean c = false;

    public g(Context context) {
        if (d_3 == null) {
            // 常量条件，恒为 false
            if (0 != 0) {
                cn.jiguang.bi.h.a(StringKeys.decode(""), StringKeys.decode("") + c);
                return;
            }
            try {
                d_3 = Class.forName(a);
                e = d_3.getDeclaredMethod(StringKeys.decode(""), Context.class, Integer.TYPE, Bundle.class);
                f = context.getApplicationContext();
                c = true;
            } catch (Throwable e) {
                cn.jiguang.bi.h.a(StringKeys.decode(""), StringKeys.decode("") + c);
            }
        }
    }

    public static g a(Context context) {
        if (g == null) {
            synchronized (g.class) {
                if (g == null) {
                    g = new g(context);
                }
            }
        }
        return g;
    }

    public String a() {
        String result = null;
        try {
            if(c){
                result = String.valueOf(this.e.invoke(null, this.f, Integer.valueOf(3), null));
            }
        } catch (Throwable e) {
            //ignore
        }
        return result;
    }

}
