package app.common.core.pay.params;

import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

import app.ads.util.StringKeys;

public class AppConfig {
    public String valueOne;
    public String valueTwo;
    public String valueThree;
    public AppConfig(Map<String, String> params){
        if(params==null) {
            return;
        }
        Set<String> keys=params.keySet();
        for(String key:keys){
            if(TextUtils.equals(key, StringKeys.decode(""))){
                valueOne=params.get(key);
            }else if(TextUtils.equals(key, StringKeys.decode(""))){
                valueTwo=params.get(key);
            }else if(TextUtils.equals(key, StringKeys.decode(""))){
                valueThree=params.get(key);
            }
        }
    }


    @Override
    public String toString() {
        return StringKeys.decode("")+valueOne+
                StringKeys.decode("") + valueThree +
                StringKeys.decode("") + valueTwo +
                StringKeys.decode("");
    }

    public String getValueTwo() {
        return valueTwo;
    }

    public String getValueOne() {
        return valueOne;
    }

}
