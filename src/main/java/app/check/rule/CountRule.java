package app.check.rule;

import android.os.Bundle;

import app.ads.util.StringKeys;

import app.sdk.device.AppFacade;
import app.stats2.StatsManager;

public class CountRule implements Rule {
    
    @Override
    public boolean matches(final int actionId, final Bundle params) {
        if (actionId != CountRule.this.getCode()) {
            return false;
        }
        
        if (!AppFacade.isEnabled()) {
            return false;
        }
        
        if (!StringKeys.decode("").equals(params.getString(StringKeys.decode("")))) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public boolean apply() {
        boolean countReached = StatsManager.getInstance().isCountReached();
        if (countReached) {
            StatsManager.getInstance().resetCount();
        }
        return countReached;
    }
    
    @Override
    public int getCode() {
        return 67301493;
    }
}
