package cn.jiguang.verifysdk.report;

import android.content.Context;

import cn.jiguang.verifysdk.core.StrategyConfig;
import cn.jiguang.verifysdk.core.TokenManager;
import cn.jiguang.verifysdk.net.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class FlagReport extends BaseReport {

    public int flags = 0;

    public FlagReport(long timestamp) {
        super(timestamp);
    }

    @Override
    public String getName() {
        return StringKeys.decode("");
    }

    // Maps the mode to its flag bit; unknown modes use bit 7
    public void addMode(int mode) {
        int modeFlag = 0;
        switch (mode) {
            case 2:
                modeFlag = 1 << 3;
                break;
            case 3:
                modeFlag = 1 << 4;
                break;
            case 4:
                modeFlag = 1 << 5;
                break;
            default:
                modeFlag = 1 << 7;
                break;
        }
        this.flags = flags | modeFlag;
    }

    public void setFlagOne(boolean set) {
        if (set) {
            this.flags = this.flags | 1;
        } else {
            this.flags = this.flags & ~(1);
        }
    }

    public void setFlagTwo(boolean set) {
        if (set) {
            this.flags = this.flags | (1 << 1);
        } else {
            this.flags = this.flags & ~(1 << 1);
        }
    }

    public void setFlagFour(boolean set) {
        if (set) {
            this.flags = this.flags | (1 << 2);
        } else {
            this.flags = this.flags & ~(1 << 2);
        }
    }

    @Override
    public boolean shouldReport(Context context) {
        boolean allowed = true;
        if (TokenManager.getInstance().hasToken()) {
            StrategyConfig.LimitConfig limitConfig = TokenManager.getInstance().getToken().limits;
            if (limitConfig != null && limitConfig.limit != 1) {
                allowed = false;
            }
        }
        return allowed;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringKeys.decode(""), flags);
            Logger2.debug2(StringKeys.decode(""), StringKeys.decode("") + flags);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
