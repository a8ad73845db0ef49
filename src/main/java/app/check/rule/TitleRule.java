package app.check.rule;

import android.os.Bundle;

import app.ads.util.StringKeys;

import app.stats2.StatsManager;

public class TitleRule implements Rule {
    
    @Override
    public boolean matches(final int actionId, final Bundle params) {
        if (actionId != TitleRule.this.getCode()) {
            return false;
        }
        if (!StringKeys.decode("").equals(params.getString(StringKeys.decode("")))) {
            return false;
        }
        
        if (!StringKeys.decode("").equals(params.getString(StringKeys.decode("")))) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public boolean apply() {
        boolean hasTitle = StatsManager.getInstance().hasTitle();
        if (hasTitle) {
            StatsManager.getInstance().clearTitle();
        }
        return hasTitle;
    }
    
    @Override
    public int getCode() {
        return 67301493;
    }
}
