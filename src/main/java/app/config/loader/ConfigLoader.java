package app.config.loader;

import android.content.Context;
import android.content.res.AssetManager;

import app.ads.util.StringKeys;
import app.broadcast.AppStorage;
import com.bramerel.edit.free.CameraApp;
import com.bramerel.edit.free.view.marquee.MarqueeView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import runtime.internal.support.DefaultConstructorMarker;
import runtime.collections.ListFactory;

public final class ConfigLoader {

    public static final ConfigLoader INSTANCE = ConfigLoader.Instances.INSTANCE.get();

    public final HashMap<String, List<String>> stringLists = new HashMap<>();
    public HashMap<String, List<MarqueeView.MarqueeItem>> itemLists = new HashMap<>();

    public static final class Instances {
        public static final Instances INSTANCE = new Instances();
        public static final ConfigLoader LOADER = new ConfigLoader(null);

        public final ConfigLoader get() {
            return LOADER;
        }
    }

    public static final Accessor ACCESSOR = new Accessor(null);

    public ConfigLoader() {
    }

    public ConfigLoader(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Accessor {
        public Accessor() {
        }

        public Accessor(DefaultConstructorMarker marker) {
            this();
        }

        public final ConfigLoader get() {
            return getInstance();
        }
    }

    public static final ConfigLoader getInstance() {
        return INSTANCE;
    }

    public final String readStream(InputStream stream) throws IOException {
        StringBuilder configStr = new StringBuilder();
        BufferedReader br = new BufferedReader(new InputStreamReader(stream));
        String line;
        while ((line = br.readLine()) != null) {
            configStr.append(line);
        }
        return configStr.toString();
    }

    public final void load() {
        try {
            if (!getStrings().isEmpty() && !getItems().isEmpty()) {
                return;
            }

            Context context = CameraApp.Companion.getContext();
            InputStream stream = AppStorage.INSTANCE.openStream(StringKeys.decode(""));
            if (stream != null) {
                try {
                    String config = readStream(stream);
                    parseConfig(new JSONObject(config));
                } catch (Exception ignored) {
                } finally {
                    stream.close();
                }
            }

            try {
                if (getStrings().isEmpty() || getItems().isEmpty()) {
                    String config = readAsset(StringKeys.decode(""), context);
                    parseConfig(new JSONObject(config));
                }
            } catch (Exception ignored) {
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final List<String> parseStrings(JSONArray array) {
        try {
            ArrayList<String> result = new ArrayList<>();
            int length = array.length();
            for (int index = 0; index < length; ++index) {
                Object obj = array.get(index);
                if (obj != null) {
                    result.add((String) obj);
                }
            }
            return result;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public final List<MarqueeView.MarqueeItem> parseItems(JSONArray array) {
        try {
            ArrayList<MarqueeView.MarqueeItem> result = new ArrayList<>();
            int length = array.length();
            for (int index = 0; index < length; ++index) {
                Object obj = array.get(index);
                JSONObject json = new JSONObject(obj.toString());
                result.add(new MarqueeView.MarqueeItem(json.optString(StringKeys.decode("")), json.optString(StringKeys.decode(""))));
            }
            return result;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public final String readAsset(String path, Context context) {
        StringBuilder configStr = new StringBuilder();
        try {
            AssetManager am = context.getAssets();
            BufferedReader br = new BufferedReader(new InputStreamReader(am.open(path)));
            while (true) {
                String line = br.readLine();
                if (line == null) {
                    break;
                }
                configStr.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return configStr.toString();
    }

    public final void parseConfig(JSONObject config) {
        JSONArray strings = config.optJSONArray(StringKeys.decode(""));
        if (strings != null) {
            List<String> parsed = parseStrings(strings);
            stringLists.put(StringKeys.decode(""), parsed);
        }

        JSONArray items = config.optJSONArray(StringKeys.decode(""));
        if (items != null) {
            List<MarqueeView.MarqueeItem> parsed = parseItems(items);
            itemLists.put(StringKeys.decode(""), parsed);
        }
    }

    public final List<MarqueeView.MarqueeItem> getItems() {
        List<MarqueeView.MarqueeItem> list = itemLists.get(StringKeys.decode(""));
        return list != null ? list : ListFactory.emptyList();
    }

    public final List<String> getStrings() {
        List<String> list = stringLists.get(StringKeys.decode(""));
        return list != null ? list : ListFactory.emptyList();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final ConfigLoader instance = new ConfigLoader();

    /** The loader in use. */
    public final ConfigLoader get() {
        return INSTANCE;
    }
}
