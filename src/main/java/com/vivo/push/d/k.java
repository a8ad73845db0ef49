package com.vivo.push.d;

import app.ads.util.StringKeys;

public final class k extends com.vivo.push.clickaction.AbstractPushHandler {
    public k(com.vivo.push.Command command) {
        super(command);
    }

    @Override
    public final void handle(com.vivo.push.Command command) {
        int d = ((com.vivo.push.command.TimeRangeCommand) command).getStart();
        int e = ((com.vivo.push.command.TimeRangeCommand) command).getEnd();
        com.vivo.push.util.w.b().a(StringKeys.decode(""), d);
        com.vivo.push.util.w.b().a(StringKeys.decode(""), e);
    }
}
