package com.vivo.push.d;

import app.ads.util.StringKeys;

public final class g extends z {
    public g(com.vivo.push.o_2 command) {
        super(command);
    }

    @Override
    public final void a(com.vivo.push.o_2 command) {
        com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode("") + this.a_10.getPackageName());
        com.vivo.push.util.y.b(this.a_10).a();
    }
}
