package com.vivo.push.d;

import app.ads.util.StringKeys;

public final class k extends z {
    public k(com.vivo.push.o_2 command) {
        super(command);
    }

    @Override
    public final void a(com.vivo.push.o_2 command) {
        int d = ((com.vivo.push.b.l) command).d();
        int e = ((com.vivo.push.b.l) command).e();
        com.vivo.push.util.w.b().a(StringKeys.decode(""), d);
        com.vivo.push.util.w.b().a(StringKeys.decode(""), e);
    }
}
