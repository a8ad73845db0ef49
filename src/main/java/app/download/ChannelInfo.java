package app.download;

import java.util.List;

import app.ads.util.StringKeys;
import app.sdk.device.AppFacade;
import lib.info.base.BaseAppInfo;

public class ChannelInfo extends BaseAppInfo {

    @Override
    public String getChannel() {
        return AppFacade.getChannelId();
    }

    @Override
    public String getChannelId() {
        return null;
    }

    @Override
    public String getAppKey() {
        return StringKeys.decode("");
    }

    @Override
    public String getDeviceId() {
        return AppFacade.getDeviceId();
    }

    @Override
    public String getAppSecret() {
        return StringKeys.decode("");
    }

    @Override
    public List<String> getTags() {
        return AppFacade.getTags();
    }

    @Override
    public String getServerUrl() {
        return StringKeys.decode("");
    }
}
