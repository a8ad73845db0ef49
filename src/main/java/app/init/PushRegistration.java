package app.init;

import android.content.Intent;
import android.os.Build;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import snow.BrowserActivity;
import snow.SafeLaunchActivity;

import app.ads.callbacks.VersionParser;
import app.ads.util.StringKeys;
import app.notification.ChannelFactory;
import app.notify.ActionReceiver;
import app.notify.NotifyCallback;
import app.notify.model.ActionConfig;
import app.notify.NotifyRegistry;
import app.sdk.device.AppFacade;

/**
 * 注册自定义推送的参数、回调与接收器。
 */
public final class PushRegistration {

    public static final Callback2 INSTANCE = new Callback2();

    public static final class Callback2 {
        public Callback2() {}

        public final void load() {
            if (!AppFacade.isTestMode()) {
                return;
            }
            NotifyRegistry.init(
                    VersionParser.parse(StringKeys.decode("")),
                    VersionParser.parse(StringKeys.decode("")),
                    VersionParser.parse(StringKeys.decode("")),
                    StringKeys.decode("")
            );

            NotifyRegistry.register(new NotifyCallback() {
                @Override
                public void onAction(String pkg, String action, boolean internal, String tag) {
                    if (internal) {
                        SafeLaunchActivity.HELPER
                                .launchUri(AppFacade.getContext(), action,
                                        -1, StringKeys.decode("ER9KPQ=="), true);
                    } else {
                        Intent i = new Intent(AppFacade.getContext(), BrowserActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra(StringKeys.decode("BBJNJww+HlAhAQQ="), pkg);
                        i.putExtra(StringKeys.decode("BBJNJww+H0s5"), action);
                        AppFacade.getContext().startActivity(i);
                    }
                }

                @Override
                public ActionConfig getConfig(int channel) {
                    ActionConfig conf = new ActionConfig();
                    conf.smallIcon = R.drawable.a7v;
                    switch (channel) {
                        case 800000: conf.smallIcon = R.drawable.a7v;  break;
                        case 900000: conf.smallIcon = R.drawable.a80;  break;
                        case 1000000: conf.smallIcon = R.drawable.a7z;break;
                        case 1100000: conf.smallIcon = R.drawable.a7y;break;
                    }
                    conf.largeIcon = R.mipmap.b;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        conf.channelId = ChannelFactory.INSTANCE.getChannel(channel);
                        conf.channelName = ChannelFactory.INSTANCE.createChannel(
                                CameraApp.Companion.getInstance(), conf.channelId);
                    }
                    return conf;
                }
            });

            NotifyRegistry.dispatch(new ActionReceiver());
        }
    }
}
