package cn.jiguang.report4;

import android.content.Context;

import app.guard.strings.codec.StringDecoder2;

public class ResultReport extends BaseReport {
    public ResultReport(Context context) {
        super(context, StringDecoder2.decode(""));
    }

    public void recordResult(int i8) {
        markEnd();
        setResultCode(i8);
    }

    public void recordMessage(String str) {
        setMessage(str);
        markStart();
    }
}
