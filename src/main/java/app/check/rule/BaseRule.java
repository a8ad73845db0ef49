package app.check.rule;

import android.os.Bundle;

import app.stats2.StatsManager;

public class BaseRule implements Rule {
    
    @Override
    public boolean matches(final int actionId, final Bundle params) {
        if (actionId != BaseRule.this.getCode()) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public boolean apply() {
        boolean firstLaunch = StatsManager.getInstance().isFirstLaunch();
        if (firstLaunch) {
            StatsManager.getInstance().markFirstLaunch();
        }
        return firstLaunch;
    }
    
    @Override
    public int getCode() {
        return 67301749;
    }
}
