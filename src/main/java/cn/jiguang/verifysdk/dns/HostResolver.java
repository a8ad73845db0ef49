package cn.jiguang.verifysdk.dns;

import cn.jiguang.verifysdk.net.Logger2;

import java.net.InetAddress;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import app.ads.util.StringKeys;

public class HostResolver {

    public static final String[] hosts = new String[]{
            StringKeys.decode(""),
            StringKeys.decode(""),
            StringKeys.decode(""),
            StringKeys.decode(""),
            StringKeys.decode(""),
            StringKeys.decode(""),
            StringKeys.decode(""),
            StringKeys.decode("")
    };

    private synchronized void resolveHost(String host) {
        try {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + host);
            InetAddress[] addresses = InetAddress.getAllByName(host);
            if (addresses != null) {
                for (InetAddress address : addresses) {
                    Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + address.toString());
                }
            }
        } catch (Throwable e) {}
    }

    public FutureTask<Void> createTask() {
        return new FutureTask<Void>(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                for (String host : hosts) {
                    resolveHost(host);
                }
                return null;
            }
        });
    }
}
