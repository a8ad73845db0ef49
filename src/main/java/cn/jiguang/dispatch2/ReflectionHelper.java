package cn.jiguang.dispatch2;

import android.content.Context;

import app.ads.util.text.StringDecoder2;

import cn.jiguang.command.ActionProxy;
import cn.jiguang.log2.Logger2;

public class ReflectionHelper {

    public static Object invokeSafely(Context context, String str, Object obj) {
        try {
            Object result = ActionProxy.invoke(context, str, obj);
            return result;
        } catch (Throwable th) {
            Logger2.warnToFile(StringDecoder2.decode(""), StringDecoder2.decode("") + th.getMessage());
            return null;
        }
    }
}
