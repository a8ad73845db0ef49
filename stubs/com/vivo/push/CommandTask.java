/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push;

public class CommandTask {
    public CommandTask() {
    }
    public CommandTask(com.vivo.push.PushCommand p0) {
    }
}
