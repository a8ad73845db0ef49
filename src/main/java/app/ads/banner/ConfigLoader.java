package app.ads.banner;

import com.bramerel.edit.free.CameraApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.broadcast.AppStorage;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * Singleton holding the config parsed from a bundled JSON asset.
 */
public final class ConfigLoader {
    public static final Companion Companion = new Companion(null);
    public static final ConfigLoader sharedInstance = SingletonHolder.holder.getInstance();
    public Promotion config;

    public /* synthetic */ ConfigLoader(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public ConfigLoader() {
        load();
    }

    public static final ConfigLoader getInstance() {
        return sharedInstance;
    }

    public final String readStream(InputStream inputStream) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        while ((line = bufferedReader.readLine()) != null) {
            sb.append(line);
        }
        return sb.toString();
    }

    public static final class SingletonHolder {
        public static final SingletonHolder holder = new SingletonHolder();
        public static final ConfigLoader instance = new ConfigLoader(null);

        public final ConfigLoader getInstance() {
            return instance;
        }
    }

    public final void reloadIfNeeded(String str) {
        if (StringsKt.isBlank(str) || !StringsKt.startsWith(str, StringKeys.lookup(""), false)) {
            return;
        }
        load();
    }

    public final Promotion getConfig() {
        return this.config;
    }

    public final void load() {
        try {
            CameraApp.Companion.init();
            InputStream inputStream = AppStorage.openStream(StringKeys.lookup(""));
            if (inputStream == null) {
                return;
            }
            try {
                String str = readStream(inputStream);
                parseConfig(new JSONObject(str));
            } catch (Exception unused) {
                // An unreadable or malformed config is ignored
            } finally {
                inputStream.close();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void parseConfig(JSONObject jSONObject) {
        this.config = new Promotion((float) jSONObject.optDouble(StringKeys.lookup("")), (float) jSONObject.optDouble(StringKeys.lookup("")), jSONObject.optInt(StringKeys.lookup("")), jSONObject.optInt(StringKeys.lookup("")), jSONObject.optString(StringKeys.lookup("")), jSONObject.optString(StringKeys.lookup("")), jSONObject.optString(StringKeys.lookup("")), jSONObject.optInt(StringKeys.lookup("")), jSONObject.optString(StringKeys.lookup("")), jSONObject.optString(StringKeys.lookup("")));
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion() {
        }

        public final ConfigLoader getInstance() {
            return ConfigLoader.getInstance();
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
