package app.account.provider;

import androidx.annotation.AnyThread;

import java.util.concurrent.atomic.AtomicReference;

import org.n.account.parts.api.AccountPartApi;

import app.ads.util.StringKeys;

public class AccountApiHolder {

    public static final AtomicReference<AccountPartApi> holder = new AtomicReference<>();

    @AnyThread
    public static void setApi(AccountPartApi api) {
        boolean set = holder.compareAndSet(null, api);
        if (!set){
            throw new AssertionError(StringKeys.decode("KARQIU0VHVA2CA=="));
        }
    }
}
