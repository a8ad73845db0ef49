package com.unicom.xiaowo.account.shield.util;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * JSON 参数工具
 */
public class JsonParamSorter {

    /**
     * 将json按键排序后拼接成字符串，各项之间用分隔符连接
     */
    public static String joinSortedParams(String json, String appSecret) {
        StringBuffer sb = new StringBuffer();
        try {
            //按首字母排序json
            TreeMap<?, ?> jsonMap = toSortedMap(new JSONObject(json).toString());
            boolean isFrist = true;
            for (Map.Entry<?, ?> entry : jsonMap.entrySet()) {
                sb.append(isFrist ? "" : appSecret);
                sb.append((String) entry.getKey()).append(StringKeys.decode(""));
                sb.append(entry.getValue() == null ? "" : entry.getValue());
                isFrist = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 所有 JSON 字符串 转成map并且按序列排列
     */
    @SuppressWarnings("unchecked")
    public static TreeMap<?, ?> toSortedMap(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            TreeMap retMap = new TreeMap();
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String tempKey = (String) it.next();
                String value = jsonObject.getString(tempKey);
                retMap.put(tempKey, value);
            }
            return retMap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
