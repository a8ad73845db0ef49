package app.check.rule;

import android.os.Bundle;

import app.stats2.StatsManager;

public class FirstRule implements Rule {
    @Override
    public boolean matches(final int actionId, final Bundle params) {
        if (actionId != FirstRule.this.getCode()) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public boolean apply() {
        boolean isFirstRun = StatsManager.getInstance().hasQueuedItem();
        if (isFirstRun) {
            StatsManager.getInstance().clearQueuedItem();
        }
        return isFirstRun;
    }
    
    @Override
    public int getCode() {
        return 67297141;
    }
}
