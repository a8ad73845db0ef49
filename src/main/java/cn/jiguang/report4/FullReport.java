package cn.jiguang.report4;

import android.content.Context;

import app.guard.strings.codec.StringDecoder2;

public class FullReport extends BaseReport {
    public FullReport(Context context) {
        super(context, StringDecoder2.decode(""));
    }

    public void recordAll(String str, int i8, String str2, int i9) {
        setMessage(str);
        setCount(i8);
        setLabel(str2);
        setErrorCode(i9);
    }
}
