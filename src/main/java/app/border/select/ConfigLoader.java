package app.border.select;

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

import support.collections.ListFactory;

public final class ConfigLoader {
    public static final String FIRST_PATH = StringDecoder2.decode("");
    public final HashMap<String, List<FilterItem>> configs = new HashMap<>();
    public static final String SECOND_PATH = StringDecoder2.decode("");

    public final List<FilterItem> parseItems(JSONArray json, boolean isStatic) {
        ArrayList<FilterItem> list = new ArrayList<>();
        int length = json.length();
        for (int i = 0; i < length; i++) {
            JSONObject item = json.optJSONObject(i);
            String firstValue = item.optString(StringDecoder2.decode(""));
            if (firstValue == null) {
                firstValue = "";
            }
            String rawSecond = item.optString(StringDecoder2.decode(""));
            String secondValue = rawSecond == null ? "" : rawSecond;
            String thirdValue = item.optString(StringDecoder2.decode(""));
            if (thirdValue == null) {
                thirdValue = "";
            }
            String rawFourth = item.optString(StringDecoder2.decode(""));
            String fourthValue = rawFourth == null ? "" : rawFourth;
            String rawFifth = item.optString(StringDecoder2.decode(""));
            list.add(new FilterItem(firstValue, secondValue, thirdValue, fourthValue, rawFifth == null ? "" : rawFifth, isStatic));
        }
        return list;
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

    public final List<FilterItem> getFirstItems() {
        List<FilterItem> list = this.configs.get(StringDecoder2.decode(""));
        return list != null ? list : ListFactory.emptyList();
    }

    public final List<FilterItem> getSecondItems() {
        List<FilterItem> list = this.configs.get(StringDecoder2.decode(""));
        return list != null ? list : ListFactory.emptyList();
    }

    public final void load(String type) {
        try {
            CameraApp.Companion.getContext();
            String assetPath = "";
            switch (type.hashCode()) {
                case -2073084800:
                    if (type.equals(StringDecoder2.decode(""))) {
                        assetPath = SECOND_PATH;
                        break;
                    }
                    break;
                case 202421438:
                    if (type.equals(StringDecoder2.decode(""))) {
                        assetPath = FIRST_PATH;
                        break;
                    }
                    break;
                case 203070878:
                    if (type.equals(StringDecoder2.decode(""))) {
                        assetPath = FIRST_PATH;
                        break;
                    }
                    break;
                case 1657884956:
                    if (type.equals(StringDecoder2.decode(""))) {
                        assetPath = SECOND_PATH;
                        break;
                    }
                    break;
            }
            if (assetPath.length() == 0) {
                return;
            }
            InputStream inputStream = AppStorage.INSTANCE.openStream(assetPath);
            if (inputStream != null) {
                try {
                    parseConfig(new JSONObject(readStream(inputStream)));
                } catch (Exception e) {
                    // An unreadable config is skipped
                } finally {
                    inputStream.close();
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final void parseConfig(JSONObject json) {
        JSONArray firstArray = json.optJSONArray(StringDecoder2.decode(""));
        if (firstArray != null) {
            this.configs.put(StringDecoder2.decode(""), parseItems(firstArray, true));
        }
        JSONArray secondArray = json.optJSONArray(StringDecoder2.decode(""));
        if (secondArray != null) {
            this.configs.put(StringDecoder2.decode(""), parseItems(secondArray, false));
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
