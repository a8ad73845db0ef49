package com.huawei.hianalytics.mn.no.b;

import android.util.Pair;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.strings.StringDecoder2;

public abstract class qr {

    public static long mn(String pattern, long millis) {
        long time;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            time = simpleDateFormat.parse(simpleDateFormat.format(Long.valueOf(millis))).getTime();
        } catch (ParseException e) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""), StringDecoder2.decode(""));
            time = 0;
        }
        return time;
    }

    public static Pair<String, String> mn(String value) {
        if (StringDecoder2.decode("").equals(value)) {
            return new Pair<>(value, "");
        }
        String[] split = value.split(StringDecoder2.decode(""));
        if (split.length > 2) {
            String last = split[split.length - 1];
            value = value.substring(0, (value.length() - last.length()) - 1);
            split[1] = last;
        } else {
            value = split[0];
        }
        return new Pair<>(value, split.length > 1 ? split[1] : "");
    }

    public static String mn(int code) {
        String encoded;
        if (code != 0) {
            if (code == 1 || code == 2 || code != 3) {
                encoded = "";
            } else {
                encoded = "";
            }
        } else {
            encoded = "";
        }
        return StringDecoder2.decode(encoded);
    }

    public static String mn(String value, String suffix) {
        if (StringDecoder2.decode("").equals(value)) {
            return value;
        }
        return value + StringDecoder2.decode("") + suffix;
    }

    public static String mn(String prefix, String middle, String last) {
        StringBuilder sb;
        if (StringDecoder2.decode("").equals(prefix)) {
            sb = new StringBuilder();
            sb.append(StringDecoder2.decode(""));
        } else {
            sb = new StringBuilder();
            sb.append(prefix);
            sb.append(StringDecoder2.decode(""));
            sb.append(middle);
            sb.append(StringDecoder2.decode(""));
        }
        sb.append(last);
        return sb.toString();
    }

    public static Set<String> mn(Set<String> set) {
        String suffixed;
        if (set == null || set.size() == 0) {
            return new HashSet<>();
        }
        HashSet<String> hashSet = new HashSet<>();
        for (String item : set) {
            if (!StringDecoder2.decode("").equals(item)) {
                String firstVariant = item + StringDecoder2.decode("") + StringDecoder2.decode("");
                String secondVariant = item + StringDecoder2.decode("") + StringDecoder2.decode("");
                suffixed = item + StringDecoder2.decode("") + StringDecoder2.decode("");
                hashSet.add(firstVariant);
                hashSet.add(secondVariant);
            } else {
                suffixed = StringDecoder2.decode("");
            }
            hashSet.add(suffixed);
        }
        return hashSet;
    }

    public static JSONObject mn(JSONObject jsonObject, String value, String optionalValue, String condition) {
        JSONObject target;
        if (jsonObject == null) {
            target = new JSONObject();
        } else {
            target = jsonObject;
        }
        try {
            if (StringDecoder2.decode("").equals(condition)) {
                target.put(StringDecoder2.decode(""), optionalValue);
            }
            target.put(StringDecoder2.decode(""), value);
        } catch (JSONException e) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""), StringDecoder2.decode(""));
        }
        return target;
    }
}
