/* Stand-in for the bundled JCore SDK's own action (cn.jiguang.core.CoreAction), missing from the tree:
 * ActionDispatcher registers it first; it reports JCore's version, first in the registration order. */
package cn.jiguang.core;

import cn.jiguang.api.JDispatchAction;
import cn.jiguang.internal.JConstants;

public class CoreAction extends JDispatchAction {
    @Override
    public String getSdkVersion(String tag) {
        return String.valueOf(JConstants.SDK_VERSION_INT);
    }

    @Override
    public int getRegPriority(String tag) {
        return 0;
    }
}
