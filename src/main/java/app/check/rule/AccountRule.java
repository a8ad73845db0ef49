package app.check.rule;

import android.os.Bundle;

import app.ads.util.StringKeys;

import app.sdk.device.AppFacade;
import app.stats2.StatsManager;

public class AccountRule implements Rule {
    
    @Override
    public boolean matches(final int actionId, final Bundle params) {
        if (actionId != AccountRule.this.getCode()) {
            return false;
        }
        
        if (AppFacade.isEnabled()) {
            return false;
        }
        
        if (!StringKeys.decode("").equals(params.getString(StringKeys.decode("")))) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public boolean apply() {
        return StatsManager.getInstance().isLoggedIn();
    }
    
    @Override
    public int getCode() {
        return 67301493;
    }
}
