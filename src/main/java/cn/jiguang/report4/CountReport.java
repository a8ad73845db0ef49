package cn.jiguang.report4;

import android.content.Context;

import app.guard.strings.codec.StringDecoder2;

public class CountReport extends BaseReport {
    public CountReport(Context context) {
        super(context, StringDecoder2.decode(""));
    }

    public void recordResult(int i8) {
        markEnd();
        setResultCode(i8);
    }

    public void recordMessageAndCount(String str, int i8) {
        setMessage(str);
        setCount(i8);
        markStart();
    }
}
