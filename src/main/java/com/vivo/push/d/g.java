package com.vivo.push.d;

import app.ads.util.StringKeys;

public final class g extends com.vivo.push.clickaction.AbstractPushHandler {
    public g(com.vivo.push.Command command) {
        super(command);
    }

    @Override
    public final void handle(com.vivo.push.Command command) {
        com.vivo.push.util.p.d(StringKeys.decode(""), StringKeys.decode("") + this.context.getPackageName());
        com.vivo.push.util.y.b(this.context).a();
    }
}
