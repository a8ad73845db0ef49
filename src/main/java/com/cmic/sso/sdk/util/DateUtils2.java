package com.cmic.sso.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.strings.decoder.StringDecoder2;

public class DateUtils2 {
    public static String getCurrentTime() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder2.decode(""));
        return simpleDateFormat.format(date);
    }

    public static String formatTime(long time) {
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder2.decode(""));
        return simpleDateFormat.format(date);
    }
}
