package app.strings;

import app.ads.util.StringKeys;
import app.broadcast.AppStorage;
import app.config2.DefaultSettingsSource;

public class AppStrings extends DefaultSettingsSource {

    @Override
    public String getLabel() { return StringKeys.decode(""); }
    @Override
    public String getTitle() { return StringKeys.decode(""); }
    @Override
    public String getSummary() { return StringKeys.decode(""); }

    @Override
    public long getLong(String key, long defValue) {
        return AppStorage.getLong(key,defValue);
    }

    @Override
    public int getInt(String key, int defValue) {
        return AppStorage.getInt(key,defValue);
    }

    @Override
    public String getText(String key, String defValue) {
        return AppStorage.getText(key,defValue);
    }

}
