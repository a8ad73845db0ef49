/* Stand-in for the vivo push SDK's command task base (com.vivo.push.CommandTask), missing from the tree: the
 * work one received command sets off (the tree's clickaction and d/ handlers extend it); it runs in the app's
 * context with the command it was made for. */
package com.vivo.push;

import android.content.Context;

public abstract class CommandTask implements Runnable {
    protected Context context;
    private final Command command;

    public CommandTask(Command command) {
        this.command = command;
    }

    public final void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public final Context getContext() {
        return context;
    }

    public final Command getCommand() {
        return command;
    }

    public abstract void handle(Command command);

    @Override
    public final void run() {
        if (context != null) {
            handle(command);
        }
    }
}
