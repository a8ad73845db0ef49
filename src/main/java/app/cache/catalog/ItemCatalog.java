package app.cache.catalog;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import app.ads.util.StringKeys;

import app.sdk.device.AppFacade;
import app.broadcast.OrientationSource.AppStorage;

public class ItemCatalog {

    public static volatile ItemCatalog instance;
    public JSONArray items;

    public ItemCatalog() {
        load();
    }

    public static synchronized ItemCatalog getInstance() {
        if (instance == null) {
            synchronized (ItemCatalog.class) {
                if (instance == null) {
                    instance = new ItemCatalog();
                }
            }
        }
        return instance;
    }

    public int getCount() {
        if (items == null) return 0;
        return items.length();
    }

    public String getId(int index) {
        if (items == null) return "";
        try {
            String v = items.getJSONObject(index).getString(StringKeys.decode(""));
            if (TextUtils.isEmpty(v)) {
                return "";
            }
            return v;
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return "";
    }

    public String getName(int index) {
        if (items == null) return "";
        try {
            String v = items.getJSONObject(index).getString(StringKeys.decode(""));
            if (TextUtils.isEmpty(v)) {
                return "";
            }
            return v;
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return "";
    }

    public String getImage(int index) {
        if (items == null) return "";
        try {
            String v = items.getJSONObject(index).getString(StringKeys.decode(""));
            if (TextUtils.isEmpty(v)) {
                return "";
            }
            return v;
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return "";
    }

    public final void load() {
        InputStream in = null;
        Application context = AppFacade.getApplication();
        try {

            in = AppStorage.reader.readStream(StringKeys.decode( ""));

            String jsonStr = readStream(in);

            JSONArray array = new JSONArray(jsonStr);
            filterItems(array, context);
        } catch (Exception e) {

        } finally {
            if (in != null) try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    // Keeps only entries with a unique numeric id in [100000, 200000] and non-empty name and image
    public final void filterItems(JSONArray array, Context context) {
        if (array == null) return;
        items = array;
        JSONArray filtered = new JSONArray();
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            String id = getId(i);
            String name = getName(i);
            String image = getImage(i);
            try {
                int numId = Integer.parseInt(id);
                if (!seen.contains(id) && !TextUtils.isEmpty(id) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(image) && numId >= 100000 && numId <= 200000) {
                    try {
                        filtered.put(array.get(i));

                        seen.add(id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (NumberFormatException ignored) {
            }
        }

        items = filtered;
    }

    public final String readStream(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }
        return sb.toString();
    }
}
