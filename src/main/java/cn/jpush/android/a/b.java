package cn.jpush.android.a;

import android.content.Context;

import app.ads.util.StringKeys;

public final class b extends a{

    public static void a(String value) {
        a.a(StringKeys.decode(""), value);
    }

    public static String b(Context context){
        a.a(context);
        return a.b(StringKeys.decode(""),"");
    }

    public static boolean c(Context context){
        a.a(context);
        return a.b(StringKeys.decode(""),true);
    }

    public static void d(Context context){
        a.a(context);
        a.a(StringKeys.decode(""),false);
    }

}
