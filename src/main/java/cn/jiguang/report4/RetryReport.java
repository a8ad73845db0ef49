package cn.jiguang.report4;

import android.content.Context;

import app.guard.strings.codec.StringDecoder2;

public class RetryReport extends BaseReport {
    public RetryReport(Context context) {
        super(context, StringDecoder2.decode(""));
    }

    public void recordResult(int i8) {
        markEnd();
        if (i8 != 0) {
            setResultCode(1);
            setErrorCode(i8);
        }
    }

    public void recordDetails(String str, int i8, String str2) {
        setMessage(str);
        setCount(i8);
        setLabel(str2);
        markStart();
    }
}
