package app.check.rule;

import android.os.Bundle;

import app.stats2.StatsManager;

public class DeviceRule implements Rule {
    
    @Override
    public boolean matches(final int actionId, final Bundle params) {
        if (actionId != DeviceRule.this.getCode()) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public boolean apply() {
        boolean isStorageReady = StatsManager.getInstance().isStorageReady();
        if (isStorageReady) {
            StatsManager.getInstance().markStorageChecked();
        }
        return isStorageReady;
    }
    
    @Override
    public int getCode() {
        return 84019829;
    }
}
