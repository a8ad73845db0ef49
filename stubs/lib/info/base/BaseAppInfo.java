/* Stands in for the update SDK's app information base (lib.info.base), which is not in the tree: the members
   app/download/ChannelInfo overrides. */
package lib.info.base;

import java.util.List;

public abstract class BaseAppInfo {
    public abstract String getChannel();

    public abstract String getChannelId();

    public abstract String getAppKey();

    public abstract String getDeviceId();

    public abstract String getAppSecret();

    public abstract List<String> getTags();

    public abstract String getServerUrl();
}
