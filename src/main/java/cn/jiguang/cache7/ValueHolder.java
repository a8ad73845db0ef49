package cn.jiguang.cache7;

import android.content.Context;

public class ValueHolder {

    public String value = "";
    public Context context;

    public ValueHolder(Context context) {
        this.context = context;
    }

    public String getValue() {
        String value = ValueCache.getInstance(context).getValue();
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
