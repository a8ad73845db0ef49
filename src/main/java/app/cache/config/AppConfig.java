package app.cache.config;

import android.content.Context;
import android.content.res.AssetManager;

import com.bramerel.edit.free.CameraApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

import app.ads.util.StringKeys;

import app.broadcast.AppStorage;

import runtime.support.internal.ConstructorMarker;
import runtime.support.internal.EqualityChecks;

public final class AppConfig {
    public static final Companion CALLBACK;
    public ConfigInfo config;
    public static final String CONFIG_FILE;
    public static final AppConfig INSTANCE;

    static {
        StringKeys.decode("");
        CONFIG_FILE = StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        CALLBACK = new Companion(null);
        INSTANCE = EventTracker.INSTANCE.getAppConfig();
    }

    public static final class Companion {
        public Companion() {
            
        }

        public Companion(ConstructorMarker marker) {
           this();
        }

        public final AppConfig getInstance() {
            return AppConfig.getInstance();
        }
    }
    public static final class EventTracker {
        public static final EventTracker INSTANCE = new EventTracker();
        public static final AppConfig appConfig = new AppConfig(null);

        public final AppConfig getAppConfig() {
            return appConfig;
        }
    }

    public AppConfig() {
    }

    public AppConfig(ConstructorMarker marker) {
        this();
    }

    public static final AppConfig getInstance() {
        return INSTANCE;
    }

    public final ConfigInfo getConfig() {
        return this.config;
    }

    public final void load() {
        Context context = CameraApp.Companion.getInstance();
        InputStream inputStream = AppStorage.INSTANCE.openStream(CONFIG_FILE);

        try {
            if (inputStream != null) {
                try {
                    String content = this.readStream(inputStream);
                    JSONObject json = new JSONObject(content);
                    this.parse(json);
                } catch (Exception ignored) {
                } finally {
                    inputStream.close();
                }
            }
        } catch (IOException e) {
            // a failing close() propagates without being declared
            throw AppConfig.<RuntimeException>rethrowUnchecked(e);
        }

        try {
            if (this.getConfig() == null) {
                String content = this.readAsset(CONFIG_FILE, context);
                JSONObject json = new JSONObject(content);
                this.parse(json);
            }
        } catch (Exception e) {
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final void parse(JSONObject json) {
        String name = json.optString(StringKeys.decode(""));
        JSONObject ui = json.optJSONObject(StringKeys.decode(""));
        String icon = json.optString(StringKeys.decode(""));
        String description = json.optString(StringKeys.decode(""));
        String extra = json.optString(StringKeys.decode(""));
        String title = "";
        String link = "";
        if (ui != null) {
            title = ui.optString(StringKeys.decode(""));
            link = ui.optString(StringKeys.decode(""));
        }

        this.config = new ConfigInfo(name, title, link, icon, description, extra);
    }

    public final String readStream(InputStream inputStream) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }

        return sb.toString();
    }

    public final String readAsset(String fileName, Context context) {
        StringBuilder sb = new StringBuilder();

        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));

            String line;
            while((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    public static final class ConfigInfo {
        public final String name;
        public final String title;
        public final String link;
        public final String icon;
        public final String description;
        public final String extra;

        public ConfigInfo(String name, String title, String link, String icon, String description, String extra) {
            this.name = name;
            this.title = title;
            this.link = link;
            this.icon = icon;
            this.description = description;
            this.extra = extra;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final String getDescription() {
            return this.description;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ConfigInfo)) {
                return false;
            } else {
                ConfigInfo that = (ConfigInfo)other;

                if (!EqualityChecks.areEqual(this.name, that.name)) {
                    return false;
                } else if (!EqualityChecks.areEqual(this.title, that.title)) {
                    return false;
                } else if (!EqualityChecks.areEqual(this.link, that.link)) {
                    return false;
                } else if (!EqualityChecks.areEqual(this.icon, that.icon)) {
                    return false;
                } else if (!EqualityChecks.areEqual(this.description, that.description)) {
                    return false;
                } else {
                    return EqualityChecks.areEqual(this.extra, that.extra);
                }
            }
        }

        @Override
        public int hashCode() {
            int result = this.name.hashCode();
            result = result * 31 + this.title.hashCode();
            result = result * 31 + this.link.hashCode();
            result = result * 31 + this.icon.hashCode();
            result = result * 31 + this.description.hashCode();
            result = result * 31 + this.extra.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return StringKeys.decode("")
                    + this.name + StringKeys.decode("") + this.title + StringKeys.decode("") + this.link
                    + StringKeys.decode("") + this.icon + StringKeys.decode("")
                    + this.description + StringKeys.decode("") + this.extra + ")";
        }
    }
}
