package app.login.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.login.PhoneLoginFlow;
import app.login.LoginActivity;
import app.login.LoginActivity2;
import app.login.LoginAuthFlow;
import app.login.LoginHelper;
import app.login.PasswordLoginActivity;
import app.login.SimpleLoginPreparer;
import app.login.SocialLoginPreparer;
import app.net.error.CodedException;
import app.net.signing.AppHelper;
import app.ads.util.StringKeys;

public interface AuthFlow {

    class AuthFlowFactory {

        public static AuthFlow create(Context context, int type) throws CodedException {
            // type 11 only needs a context, every other type is driven by an Activity
            return create(type == 11 ? new ContextHolder2(context) : new ActivityHost(context), type);
        }

        public static AuthFlow create(ContextProvider provider, int type) throws CodedException {
            if (AppHelper.isSupported(type)) {
                if (type != 15) {
                    if (type != 11) {
                        if (type != 12) {
                            if (type != 3) {
                                if (type != 7) {
                                    if (type != 8) {
                                        if (type != 9) {
                                            return type != 14 ? null : new SimpleLoginPreparer(provider, type);
                                        }
                                        return new LoginHelper(provider, type);
                                    }
                                    return new PhoneLoginFlow(provider, type);
                                }
                                return new PasswordLoginActivity(provider, type);
                            }
                            return new SocialLoginPreparer(provider, type);
                        }
                        return new LoginActivity2(provider, type);
                    }
                    return new LoginActivity(provider, type);
                }
                return new LoginAuthFlow(provider, type);
            }
            throw new CodedException(type, StringKeys.decode(""));
        }
    }

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void process(String str, LoginListener loginListener);

    void prepare(Bundle bundle, LoginListener loginListener);

    void login(LoginListener loginListener);
}
