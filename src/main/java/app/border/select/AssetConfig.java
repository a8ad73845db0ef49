package app.border.select;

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

import app.common.core.util.StringDecoder2;

import app.broadcast.AppStorage;

import android.text.TextUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import support.collections.ListFactory;

public final class AssetConfig {
    public static final Companion companion = new Companion(null);
    public final HashMap<String, List<String>> primaryMap = new HashMap<>();
    public final HashMap<String, List<String>> secondaryMap = new HashMap<>();
    public static final AssetConfig INSTANCE = Holder.INSTANCE.getINSTANCE();

    public AssetConfig() {
        load();
    }

    public AssetConfig(DefaultConstructorMarker marker) {
        this();
    }

    public static final AssetConfig getInstance() {
        return INSTANCE;
    }

    public final String readStream(InputStream is) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
        String line;
        while ((line = bufferedReader.readLine()) != null) {
            sb.append(line);
        }
        String string = sb.toString();
        return string;
    }

    public final void load() {
        try {
            Context appContext = CameraApp.Companion.getContext();
            InputStream inputStream = AppStorage.INSTANCE.openStream(StringDecoder2.decode("BwtaMDIXC1UgCD4JVjsLCA0XPx4OBA=="));
            if (inputStream != null) {
                try {
                    parseWithDefaults(this, new JSONObject(readStream(inputStream)), false, 2, null);
                } catch (Exception e) {
                    // A malformed file leaves the lists empty; the bundled asset below fills them
                } finally {
                    inputStream.close();
                }
            }
            try {
                if (getPrimaryItems().isEmpty() || getSecondaryItems().isEmpty()) {
                    String assetContent = readAsset(StringDecoder2.decode("BwtaMDIXC1UgCD4JVjsLCA0XPx4OBA=="), appContext);
                    parse(new JSONObject(assetContent), true);
                }
            } catch (Exception unused) {
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final void reload(String path) {
        if (TextUtils.isEmpty(path) || !StringsKt.startsWith(path, StringDecoder2.decode("BwtaMDIXC1UgCD4JVjsLCA0XPx4OBA=="), false)) {
            return;
        }
        load();
    }

    public final List<String> toStringList(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    // When bit 2 of mask is set, isAsset falls back to false
    public static void parseWithDefaults(AssetConfig config, JSONObject json, boolean isAsset, int mask, Object unusedMarker) {
        if ((mask & 2) != 0) {
            isAsset = false;
        }
        config.parse(json, isAsset);
    }

    public final void parse(JSONObject top, boolean isAsset) {
        JSONArray primaryArray = top.optJSONArray(StringDecoder2.decode("DAtVMA=="));
        if (primaryArray != null) {
            if (isAsset) {
                this.secondaryMap.put(StringDecoder2.decode("DAtVMA=="), toStringList(primaryArray));
            } else {
                this.primaryMap.put(StringDecoder2.decode("DAtVMA=="), toStringList(primaryArray));
            }
        }
        JSONArray secondaryArray = top.optJSONArray(StringDecoder2.decode("Bw9UNAEE"));
        if (secondaryArray != null) {
            if (isAsset) {
                this.secondaryMap.put(StringDecoder2.decode("Bw9UNAEE"), toStringList(secondaryArray));
            } else {
                this.primaryMap.put(StringDecoder2.decode("Bw9UNAEE"), toStringList(secondaryArray));
            }
        }
    }

    public final List<String> getPrimaryItems() {
        List<String> items = this.primaryMap.get(StringDecoder2.decode("DAtVMA=="));
        List<String> list = items != null ? items : ListFactory.emptyList();
        if (!list.isEmpty()) {
            return list;
        }
        List<String> items2 = this.secondaryMap.get(StringDecoder2.decode("DAtVMA=="));
        return items2 != null ? items2 : ListFactory.emptyList();
    }

    public final List<String> getSecondaryItems() {
        List<String> items = this.primaryMap.get(StringDecoder2.decode("Bw9UNAEE"));
        List<String> list = items != null ? items : ListFactory.emptyList();
        if (!list.isEmpty()) {
            return list;
        }
        List<String> items2 = this.secondaryMap.get(StringDecoder2.decode("Bw9UNAEE"));
        return items2 != null ? items2 : ListFactory.emptyList();
    }

    public final String readAsset(String name, Context context) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager assets = context.getAssets();
            BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(name)));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion() {
        }

        public final AssetConfig getInstance() {
            return AssetConfig.getInstance();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        public static final AssetConfig CONFIG = new AssetConfig(null);

        public final AssetConfig getINSTANCE() {
            return CONFIG;
        }
    }
}
