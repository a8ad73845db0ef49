package com.huawei.hianalytics.mn.rs;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hianalytics.mn.no.op.route.qr;
import com.huawei.hms.mlkit.common.ha.a;

import java.util.LinkedHashMap;

import app.text.util.strings.StringDecoder2;

public class op {

    public qr mn_3;

    public String no_2;

    public op(String str) {
        this.no_2 = str;
        this.mn_3 = new qr(this.no_2);
        com.huawei.hianalytics.mn.no.op.mn.mn.mn().mn(this.no_2, this.mn_3);
    }

    // Returns the configuration held for types 0 to 3, or null for any other type.
    private com.huawei.hianalytics.mn.no.op.mn.op no(int i) {
        if (i == 0) {
            return this.mn_3.no();
        }
        if (i == 1) {
            return this.mn_3.mn();
        }
        if (i == 2) {
            return this.mn_3.op();
        }
        if (i != 3) {
            return null;
        }
        return this.mn_3.pq();
    }

    // Type 2 is accepted only for one fixed tag; other types need a configuration with a non-empty tu() value.
    private boolean op(int i) {
        if (i == 2) {
            if (StringDecoder2.decode("").equals(this.no_2)) {
                return true;
            }
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return false;
        }
        com.huawei.hianalytics.mn.no.op.mn.op part = no(i);
        if (part != null && !TextUtils.isEmpty(part.tu())) {
            return true;
        }
        com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""), StringDecoder2.decode("") + i);
        return false;
    }

    public void mn(Context context) {
        com.huawei.hianalytics.mn.no.qr.mn.no(StringDecoder2.decode(""), a.a(StringDecoder2.decode(""))
                                                  .append(this.no_2)
                                                  .toString());
        if (context == null) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""),
                a.a(StringDecoder2.decode("")).append(this.no_2).toString());
        } else if (!op(0)) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""),
                a.a(StringDecoder2.decode("")).append(this.no_2).toString());
        } else {
            no.mn().mn(this.no_2, context);
        }
    }

    public void no(com.huawei.hianalytics.mn.no.op.mn.op requestPart) {
        com.huawei.hianalytics.mn.no.qr.mn.no(StringDecoder2.decode(""), a.a(StringDecoder2.decode(""))
                                                  .append(this.no_2)
                                                  .toString());
        if (requestPart == null) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""), StringDecoder2.decode(""));
            this.mn_3.pq(null);
            return;
        }
        this.mn_3.pq(requestPart);
    }

    public void no(String str, LinkedHashMap<String, String> linkedHashMap) {
        com.huawei.hianalytics.mn.no.qr.mn.no(StringDecoder2.decode(""), a.a(StringDecoder2.decode(""))
                                                  .append(this.no_2)
                                                  .toString());
        if (!op(0)) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""),
                a.a(StringDecoder2.decode("")).append(this.no_2).toString());
            return;
        }
        if (TextUtils.isEmpty(str) ||
            !com.huawei.hianalytics.mn.no.b.op.mn(StringDecoder2.decode(""), str, StringDecoder2.decode(""))) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""),
                a.a(StringDecoder2.decode("")).append(this.no_2).toString());
            return;
        }
        if (!com.huawei.hianalytics.mn.no.b.op.mn(linkedHashMap)) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""),
                a.a(StringDecoder2.decode("")).append(this.no_2).toString());
            linkedHashMap = null;
        }
        no.mn().no(this.no_2, str, linkedHashMap);
    }

    public void no(Context context) {
        com.huawei.hianalytics.mn.no.qr.mn.no(StringDecoder2.decode(""), a.a(StringDecoder2.decode(""))
                                                  .append(this.no_2)
                                                  .toString());
        if (context == null) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""), StringDecoder2.decode(""));
        } else if (!op(0)) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""),
                a.a(StringDecoder2.decode("")).append(this.no_2).toString());
        } else {
            no.mn().no(this.no_2, context);
        }
    }

    public void no(Context context, LinkedHashMap<String, String> linkedHashMap) {
        com.huawei.hianalytics.mn.no.qr.mn.no(StringDecoder2.decode(""), a.a(StringDecoder2.decode(""))
                                                  .append(this.no_2)
                                                  .toString());
        if (context == null) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""), StringDecoder2.decode(""));
        } else if (!op(0)) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""),
                a.a(StringDecoder2.decode("")).append(this.no_2).toString());
        } else {
            if (!com.huawei.hianalytics.mn.no.b.op.mn(linkedHashMap)) {
                com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""),
                    a.a(StringDecoder2.decode("")).append(this.no_2).toString());
                linkedHashMap = null;
            }
            no.mn().no(this.no_2, context, linkedHashMap);
        }
    }

    public void mn(int i, String str, LinkedHashMap<String, String> linkedHashMap) {
        com.huawei.hianalytics.mn.no.qr.mn.mn(StringDecoder2.decode(""), StringDecoder2.decode(""), this.no_2, Integer.valueOf(i));
        if (com.huawei.hianalytics.mn.no.b.op.mn(str) || !op(i)) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""),
                a.a(StringDecoder2.decode("")).append(this.no_2).append(StringDecoder2.decode("")).append(i).toString());
            return;
        }
        if (!com.huawei.hianalytics.mn.no.b.op.mn(linkedHashMap)) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""),
                a.a(StringDecoder2.decode("")).append(this.no_2).append(StringDecoder2.decode("")).append(i).toString());
            linkedHashMap = null;
        }
        no.mn().mn(this.no_2, i, str, linkedHashMap);
    }

    public void mn(String str, LinkedHashMap<String, String> linkedHashMap) {
        com.huawei.hianalytics.mn.no.qr.mn.no(StringDecoder2.decode(""), a.a(StringDecoder2.decode(""))
                                                  .append(this.no_2)
                                                  .toString());
        if (!op(0)) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""),
                a.a(StringDecoder2.decode("")).append(this.no_2).toString());
            return;
        }
        if (TextUtils.isEmpty(str) ||
            !com.huawei.hianalytics.mn.no.b.op.mn(StringDecoder2.decode(""), str, StringDecoder2.decode(""))) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""),
                a.a(StringDecoder2.decode("")).append(this.no_2).toString());
            return;
        }
        if (!com.huawei.hianalytics.mn.no.b.op.mn(linkedHashMap)) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""),
                a.a(StringDecoder2.decode("")).append(this.no_2).toString());
            linkedHashMap = null;
        }
        no.mn().mn(this.no_2, str, linkedHashMap);
    }

    public void mn(Context context, String str, String str2) {
        com.huawei.hianalytics.mn.no.qr.mn.no(StringDecoder2.decode(""), a.a(StringDecoder2.decode(""))
                                                  .append(this.no_2)
                                                  .toString());
        if (context == null) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""), StringDecoder2.decode(""));
        } else if (com.huawei.hianalytics.mn.no.b.op.mn(str) || !op(0)) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""),
                a.a(StringDecoder2.decode("")).append(this.no_2).toString());
        } else {
            if (!com.huawei.hianalytics.mn.no.b.op.mn(StringDecoder2.decode(""), str2, 65536)) {
                com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""),
                    a.a(StringDecoder2.decode("")).append(this.no_2).toString());
                str2 = "";
            }
            no.mn().mn(this.no_2, context, str, str2);
        }
    }

    public void no(int i, String str, LinkedHashMap<String, String> linkedHashMap) {
        com.huawei.hianalytics.mn.no.qr.mn.mn(StringDecoder2.decode(""), StringDecoder2.decode(""), this.no_2, Integer.valueOf(i));
        if (com.huawei.hianalytics.mn.no.b.op.mn(str) || !op(i)) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""),
                a.a(StringDecoder2.decode("")).append(this.no_2).append(StringDecoder2.decode("")).append(i).toString());
            return;
        }
        if (!com.huawei.hianalytics.mn.no.b.op.mn(linkedHashMap)) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""),
                a.a(StringDecoder2.decode("")).append(this.no_2).append(StringDecoder2.decode("")).append(i).toString());
            linkedHashMap = null;
        }
        no.mn().no(this.no_2, i, str, linkedHashMap);
    }

    public void mn(Context context, LinkedHashMap<String, String> linkedHashMap) {
        com.huawei.hianalytics.mn.no.qr.mn.no(StringDecoder2.decode(""), a.a(StringDecoder2.decode(""))
                                                  .append(this.no_2)
                                                  .toString());
        if (context == null) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""), StringDecoder2.decode(""));
        } else if (!op(0)) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""),
                a.a(StringDecoder2.decode("")).append(this.no_2).toString());
        } else {
            if (!com.huawei.hianalytics.mn.no.b.op.mn(linkedHashMap)) {
                com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""),
                    a.a(StringDecoder2.decode("")).append(this.no_2).toString());
                linkedHashMap = null;
            }
            no.mn().mn(this.no_2, context, linkedHashMap);
        }
    }

    public void mn(int i) {
        com.huawei.hianalytics.mn.no.qr.mn.mn(StringDecoder2.decode(""), StringDecoder2.decode(""), this.no_2, Integer.valueOf(i));
        no.mn().mn(this.no_2, i);
    }

    public void mn(Context context, int i) {
        com.huawei.hianalytics.mn.no.qr.mn.mn(StringDecoder2.decode(""), StringDecoder2.decode(""), this.no_2, Integer.valueOf(i));
        if (context == null) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""), StringDecoder2.decode(""));
        } else {
            no.mn().mn(this.no_2, i);
        }
    }

    public void mn(com.huawei.hianalytics.mn.no.op.mn.op requestPart) {
        com.huawei.hianalytics.mn.no.qr.mn.no(StringDecoder2.decode(""), a.a(StringDecoder2.decode(""))
                                                  .append(this.no_2)
                                                  .toString());
        if (requestPart == null) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""), StringDecoder2.decode(""));
            this.mn_3.mn((com.huawei.hianalytics.mn.no.op.mn.op) null);
            return;
        }
        this.mn_3.mn(requestPart);
    }

    public void mn(int i, com.huawei.hianalytics.mn.no.op.mn.op requestPart) {
        com.huawei.hianalytics.mn.no.op.mn.op requestPart2;
        if (requestPart == null) {
            com.huawei.hianalytics.mn.no.qr.mn.mn(StringDecoder2.decode(""), StringDecoder2.decode(""), this.no_2, Integer.valueOf(i));
            requestPart2 = null;
        } else {
            requestPart2 = new com.huawei.hianalytics.mn.no.op.mn.op(requestPart);
        }
        com.huawei.hianalytics.mn.no.qr.mn.mn(StringDecoder2.decode(""), StringDecoder2.decode(""), this.no_2, Integer.valueOf(i));
        if (i == 0) {
            op(requestPart2);
            com.huawei.hianalytics.mn.no.tu.mn.mn().mn(this.no_2);
        } else if (i == 1) {
            mn(requestPart2);
        } else if (i == 2) {
            pq(requestPart2);
        } else if (i != 3) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""), StringDecoder2.decode(""));
        } else {
            no(requestPart2);
        }
    }

    public void pq(com.huawei.hianalytics.mn.no.op.mn.op requestPart) {
        com.huawei.hianalytics.mn.no.qr.mn.no(StringDecoder2.decode(""), a.a(StringDecoder2.decode(""))
                                                  .append(this.no_2)
                                                  .toString());
        if (requestPart == null) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""), StringDecoder2.decode(""));
            this.mn_3.op(null);
            return;
        }
        this.mn_3.op(requestPart);
    }

    public void mn(int i, boolean z) {
        com.huawei.hianalytics.mn.no.qr.mn.mn(StringDecoder2.decode(""), StringDecoder2.decode(""), this.no_2, Integer.valueOf(i));
        com.huawei.hianalytics.mn.no.op.mn.op part = no(i);
        if (part == null) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""), StringDecoder2.decode("") + i);
            return;
        }
        part.pq(StringDecoder2.decode(z ? "" : ""));
    }

    public void op(com.huawei.hianalytics.mn.no.op.mn.op requestPart) {
        com.huawei.hianalytics.mn.no.qr.mn.no(StringDecoder2.decode(""), a.a(StringDecoder2.decode(""))
                                                  .append(this.no_2)
                                                  .toString());
        if (requestPart == null) {
            this.mn_3.no(null);
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return;
        }
        this.mn_3.no(requestPart);
    }

    public void no(int i, String str) {
        com.huawei.hianalytics.mn.no.qr.mn.no(StringDecoder2.decode(""), a.a(StringDecoder2.decode(""))
                                                  .append(this.no_2)
                                                  .toString());
        com.huawei.hianalytics.mn.no.op.mn.op part = no(i);
        if (part == null) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""), StringDecoder2.decode("") + i);
            return;
        }
        if (!com.huawei.hianalytics.mn.no.b.op.mn(StringDecoder2.decode(""), str, 4096)) {
            str = "";
        }
        part.op(str);
    }

    public void mn(int i, String str) {
        com.huawei.hianalytics.mn.no.qr.mn.no(StringDecoder2.decode(""), a.a(StringDecoder2.decode(""))
                                                  .append(this.no_2)
                                                  .toString());
        com.huawei.hianalytics.mn.no.op.mn.op part = no(i);
        if (part == null) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""), StringDecoder2.decode("") + i);
            return;
        }
        part.rs(!com.huawei.hianalytics.mn.no.b.op.mn(StringDecoder2.decode(""), str, 4096) ? "" : str);
    }
}
