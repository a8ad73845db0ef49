/*
 * When text arrives for the "tinker.prop" config group, posts message 3 so that PatchChecker runs
 * a check.
 */
package patchupdate;

import app.sdk.device.AppFacade;

public class TinkerPropListener implements AppFacade.TextCallback {
    @Override
    public void onText(String group) {
        if ("tinker.prop".equals(group)) {
            PatchChecker.SingletonHolder.INSTANCE.handler.sendEmptyMessage(3);
        }
    }
}
