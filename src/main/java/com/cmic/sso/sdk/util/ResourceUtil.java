package com.cmic.sso.sdk.util;

import android.content.Context;
import android.content.res.Resources;

import app.ads.util.StringDecoder2;

/*
 * 本类用于根据资源的名字去获取正确的资源id，找不到时抛出异常
 */
public class ResourceUtil {

    public static int getIdOrThrow(Context context, String str) {
        int id = getIdentifier2(context, str, StringDecoder2.decode(""));
        if (id == 0) {
            throw new Resources.NotFoundException(str);
        }
        return id;
    }

    public static int getIdentifier2(Context activity, String idName, String idType) {

        return activity.getResources().getIdentifier(idName, idType, activity.getPackageName());
    }
    
    public static int getIdOrFail(Context c, String id) {
        final int findId = getIdentifier2(c, id, StringDecoder2.decode(""));
        if (findId == 0) {
            throw new Resources.NotFoundException(id);
        }
        return findId;
    }

    public static int getIdOrFailFast(Context c, String id) {
        final int findId = getIdentifier2(c, id, StringDecoder2.decode(""));
        if (findId == 0) {
            throw new Resources.NotFoundException(id);
        }
        return findId;
    }
}
