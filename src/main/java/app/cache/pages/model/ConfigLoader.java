package app.cache.pages.model;

import com.bramerel.edit.free.CameraApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.broadcast.AppStorage;

public final class ConfigLoader {

    public ResultBundle bundle;

    public ConfigLoader() {
        ConfigLoader.this.load();

    }

    public final ResultBundle getBundle() {
        return this.bundle;
    }

    public final void load() {
        try {
            CameraApp.Companion.prepare();
            InputStream is = AppStorage.openStream(StringKeys.decode(""));
            try {
                if (is != null) {
                    String content = ConfigLoader.this.readStream(is);
                    JSONObject jsonObject = new JSONObject(content);
                    ConfigLoader.this.parseConfig(jsonObject);
                }
            } catch (Exception e) {
                // an unreadable or malformed config leaves the bundle unset
            } finally {
                if (is != null) {
                    is.close();
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void parseConfig(JSONObject jsonObject) {
        int enabledFlag = jsonObject.optInt(StringKeys.decode(""));
        boolean enabled = enabledFlag == 1;
        JSONObject quotaObject = jsonObject.optJSONObject(StringKeys.decode(""));
        Quota quota = null;
        if (quotaObject != null) {
            ArrayList<Integer> numbers = new ArrayList<>();
            JSONArray numberArray = quotaObject.optJSONArray(StringKeys.decode(""));
            if (numberArray != null) {
                int length = numberArray.length();
                for (int i = 0; i < length; ++i) {
                    numbers.add(numberArray.optInt(i));
                }
            }
            int count = quotaObject.optInt(StringKeys.decode(""));
            int rawLimit = quotaObject.optInt(StringKeys.decode(""));
            // non-positive values fall back to 99
            int limit = rawLimit > 0 ? rawLimit : 99;
            int adShowTimesLimit = quotaObject.optInt(StringKeys.decode(""));
            ArrayList<AdLogger> loggers = new ArrayList<>();
            JSONArray loggerArray = quotaObject.optJSONArray(StringKeys.decode(""));
            if (loggerArray != null) {
                int length = loggerArray.length();
                for (int i = 0; i < length; ++i) {
                    JSONObject loggerObject = loggerArray.optJSONObject(i);
                    AdLogger adLogger = new AdLogger(loggerObject != null ? loggerObject.optString(StringKeys.decode("")) : null, loggerObject != null ? loggerObject.optString(StringKeys.decode("")) : null);
                    loggers.add(adLogger);
                }
            }
            quota = new Quota(numbers, count, limit, adShowTimesLimit, loggers);
        }
        JSONArray blockArray = jsonObject.optJSONArray(StringKeys.decode(""));
        List<TextBlock> blocks = blockArray != null ? this.parseBlocks(blockArray, 2) : null;
        JSONArray moreBlockArray = jsonObject.optJSONArray(StringKeys.decode(""));
        List<TextBlock> moreBlocks = moreBlockArray != null ? this.parseBlocks(moreBlockArray, 1) : null;
        this.bundle = new ResultBundle(enabled, quota, blocks, moreBlocks);
    }

    public final List<TextBlock> parseBlocks(JSONArray array, int type) {
        ArrayList<TextBlock> blocks = new ArrayList<>();
        try {
            int length = array.length();
            for (int i = 0; i < length; ++i) {
                JSONObject blockObject = array.optJSONObject(i);
                if (blockObject == null) {
                    continue;
                }
                TextBlock textBlock = this.parseBlock(blockObject, type);
                if (textBlock == null) {
                    continue;
                }
                blocks.add(textBlock);
            }
        }
        catch (Exception exception) {
        }
        return blocks;
    }

    public final TextBlock parseBlock(JSONObject jsonObject, int type) {
        try {
            ArrayList<Integer> types = new ArrayList<>();
            Calendar.getInstance().get(7);
            JSONArray typeArray = jsonObject.optJSONArray(StringKeys.decode(""));
            String empty = "";
            if (typeArray != null) {
                int length = typeArray.length();
                for (int i = 0; i < length; ++i) {
                    String value = typeArray.optString(i);
                    value = value != null ? value.toLowerCase(Locale.ROOT) : empty;
                    types.add(ConfigLoader.this.parseType(value));
                }
            }
            ArrayList groups = new ArrayList();
            JSONArray groupArray = jsonObject.optJSONArray(StringKeys.decode(""));
            if (groupArray != null) {
                int length = groupArray.length();
                for (int i = 0; i < length; ++i) {
                    JSONArray memberArray = groupArray.optJSONArray(i);
                    if (memberArray == null) {
                        continue;
                    }
                    ArrayList<String> group = new ArrayList<>();
                    int memberCount = memberArray.length();
                    for (int j = 0; j < memberCount; ++j) {
                        String member = memberArray.optString(j);
                        if (member == null) {
                            member = empty;
                        }
                        group.add(member);
                    }
                    groups.add(group);
                }
            }
            ArrayList<String> values = new ArrayList<>();
            JSONArray valueArray = jsonObject.optJSONArray(StringKeys.decode(""));
            if (valueArray != null) {
                int length = valueArray.length();
                for (int i = 0; i < length; ++i) {
                    String value = valueArray.optString(i);
                    if (value == null) {
                        continue;
                    }
                    values.add(value);
                }
            }
            ArrayList<Integer> flags = new ArrayList<>();
            JSONArray flagArray = jsonObject.optJSONArray(StringKeys.decode(""));
            if (flagArray != null) {
                int length = flagArray.length();
                for (int i = 0; i < length; ++i) {
                    String value = flagArray.optString(i);
                    value = value != null ? value.toLowerCase(Locale.ROOT) : empty;
                    flags.add(ConfigLoader.this.parseFlag(value));
                }
            }
            ArrayList<Integer> ends = new ArrayList<>();
            JSONArray endArray = jsonObject.optJSONArray(StringKeys.decode(""));
            if (endArray != null) {
                int length = endArray.length();
                for (int i = 0; i < length; ++i) {
                    String value = endArray.optString(i);
                    value = value != null ? value.toLowerCase(Locale.ROOT) : empty;
                    ends.add(ConfigLoader.this.parseEnd(value));
                }
            }
            ArrayList<AdLogger> loggers = new ArrayList<>();
            JSONArray loggerArray = jsonObject.optJSONArray(StringKeys.decode(""));
            if (loggerArray != null) {
                int length = loggerArray.length();
                for (int i = 0; i < length; ++i) {
                    JSONObject loggerObject = loggerArray.optJSONObject(i);
                    AdLogger adLogger = new AdLogger(loggerObject != null ? loggerObject.optString(StringKeys.decode("")) : null, loggerObject != null ? loggerObject.optString(StringKeys.decode("")) : null);
                    loggers.add(adLogger);
                }
            }
            return new TextBlock(type, types, groups, values, flags, ends, jsonObject.optString(StringKeys.decode("")), jsonObject.optString(StringKeys.decode("")), loggers);
        }
        catch (Exception exception) {
            return null;
        }
    }

    // Maps a lower-cased token to its numeric code, or -1 if it is unknown.
    public final int parseType(String value) {
        switch (value.hashCode()) {
            case 1393530710: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 4;
            }
            case 1572055514: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 5;
            }
            case 117590: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 4;
            }
            case -1068502768: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 2;
            }
            case -891186736: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 1;
            }
            case 108300: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 2;
            }
            case 114252: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 1;
            }
            case 113638: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 7;
            }
            case 101661: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 6;
            }
            case -1266285217: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 6;
            }
            case -977343923: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 3;
            }
            case -2114201671: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 7;
            }
            case 114817: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 5;
            }
            case 115204: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 3;
            }
            case 49: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 2;
            }
            case 50: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 3;
            }
            case 51: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 4;
            }
            case 52: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 5;
            }
            case 53: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 6;
            }
            case 54: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 7;
            }
            case 55: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 1;
            }
        }
        return -1;
    }

    // Maps a lower-cased token to its numeric code, or -1 if it is unknown.
    public final int parseFlag(String value) {
        switch (value.hashCode()) {
            case 3649301: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 2;
            }
            case -1068855134: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 1;
            }
            case 1715: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 1;
            }
            case 49: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 2;
            }
            case 50: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 1;
            }
        }
        return -1;
    }

    // Maps a lower-cased token to its numeric code, or -1 if it is unknown.
    public final int parseEnd(String value) {
        switch (value.hashCode()) {
            case 1952971193: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 5;
            }
            case -887328209: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 1;
            }
            case -122625248: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 4;
            }
            case -697920873: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 2;
            }
            case 1899561455: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 3;
            }
            case 49: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 1;
            }
            case 50: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 2;
            }
            case 51: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 3;
            }
            case 52: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 4;
            }
            case 53: {
                if (!value.equals(StringKeys.decode(""))) break;
                return 5;
            }
        }
        return -1;
    }

    public final String readStream(InputStream inputStream) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        while ((line = bufferedReader.readLine()) != null) {
            stringBuilder.append(line);
        }
        return stringBuilder.toString();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
