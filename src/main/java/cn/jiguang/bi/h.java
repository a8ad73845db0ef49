package cn.jiguang.bi;

import android.util.Log;

import app2.ads.util.text.StringDecoder2;

public class h {

    public static String a = StringDecoder2.decode("");

    public static void a(String LOG_TAG,String msg) {
        a(Log.DEBUG,true,LOG_TAG,msg,null);
    }

    public static void b(String LOG_TAG, String msg) {
        a(Log.DEBUG,false,LOG_TAG,msg,null);
    }

    public static void c(String LOG_TAG,String msg) {
        a(Log.DEBUG,false,LOG_TAG, a + msg,null);
    }

    public static void e(String LOG_TAG, String msg) {
        a(Log.WARN,false,LOG_TAG,msg,null);
    }

    public static void d(String LOG_TAG,String msg) {
        a(Log.WARN,true,LOG_TAG,msg,null);
    }

    public static void a(String LOG_TAG, String msg, Throwable e) {
        a(Log.ERROR,true,LOG_TAG,msg,e);
    }

    public static void b(String LOG_TAG, String msg, Throwable e) {
        a(Log.ERROR,false,LOG_TAG,msg,e);
    }

    public static void g(String LOG_TAG, String msg) {
        a(Log.ERROR,false,LOG_TAG,msg,null);
    }

    public static void f(String LOG_TAG, String msg) {
        a(Log.ERROR,true,LOG_TAG,msg,null);
    }

    public static void a(int targetLevel,boolean showAlways, String LOG_TAG, String msg, Throwable e) {
        cn.jiguang.bf.f.a(targetLevel,showAlways,LOG_TAG,msg,e);
    }

}
