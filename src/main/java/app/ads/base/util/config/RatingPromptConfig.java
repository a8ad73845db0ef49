package app.ads.base.util.config;

import android.content.Context;
import android.content.res.AssetManager;

import com.bramerel.edit.free.CameraApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

import app.broadcast.AppStorage;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RatingPromptConfig {

    public final HashMap<String,List<Integer>> cache = new HashMap<>();
    public int enabledFlag = 0;

    public RatingPromptConfig() {
        loadConfig();
    }

    public RatingPromptConfig(DefaultConstructorMarker marker) {
        this();
    }

    public final String readStream(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader r = new BufferedReader(new InputStreamReader(in));
        String line;
        while ((line = r.readLine()) != null) {
            sb.append(line);
        }

        return sb.toString();
    }

    public final void loadConfig() {
        try {
            Context ctx = CameraApp.Companion.getAppContext();
            InputStream is = AppStorage.openStream(StringKeys.decode(""));

            if (is != null) {
                try {
                    String jsonString = readStream(is);
                    JSONObject json = new JSONObject(jsonString);
                    parseConfig(json);
                } catch (Exception ignore) {
                } finally {
                    is.close();
                }
            }

            // Fall back to the bundled asset when no ids were loaded
            try {
                if (getIds().isEmpty()) {
                    String jsonString = readAsset(StringKeys.decode(""), ctx);
                    JSONObject json = new JSONObject(jsonString);
                    parseConfig(json, true);
                }
            } catch (Exception ignore) {}
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final List<Integer> parseIntArray(JSONArray array) {
        List<Integer> list = new ArrayList<>();
        int count = array.length();
        for (int i = 0; i < count; i++) {
            int value = array.optInt(i);
            list.add(value);
        }
        return list;
    }

    public final void parseConfig(JSONObject json, boolean persist) {
        enabledFlag = json.optInt(StringKeys.decode(""));
        
        JSONArray idsArray = json.optJSONArray(StringKeys.decode(""));
        
        if (idsArray != null) {
            List<Integer> ids = parseIntArray(idsArray);
            cache.put(StringKeys.decode(""), ids);
        }
    }

    private void parseConfig(JSONObject json){
        parseConfig(json,false);
    }

    public final boolean isEnabled() {
        return enabledFlag == 1;
    }

    public final String readAsset(String fileName, Context ctx) {
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            AssetManager am = ctx.getAssets();
            InputStream fis = am.open(fileName);
            BufferedReader br = new BufferedReader(new InputStreamReader(fis));
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public final List<Integer> getIds() {
        List<Integer> llst = cache.get(StringKeys.decode(""));
        return llst != null ? llst : CollectionsKt.emptyList();
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class MenuItem {
        public static final RatingPromptConfig.MenuItem INSTANCE = new MenuItem();
        public static final RatingPromptConfig helper = new RatingPromptConfig(null);

        public final RatingPromptConfig getHelper() {
            return helper;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RatingPromptConfig getInstance() {
            return RatingPromptConfig.getInstance();
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final RatingPromptConfig instance = RatingPromptConfig.MenuItem.INSTANCE.getHelper();

    public static final RatingPromptConfig getInstance() {
        return instance;
    }
}
