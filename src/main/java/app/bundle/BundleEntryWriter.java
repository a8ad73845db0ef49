package app.bundle;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;

import app.ads.util.StringKeys;

import app.config3.EventReporter;

import app.device.core.util.BundleUtils;

import app.errors.ArgumentFailure;

/**
 * Applies typed key/value entries onto a Bundle, using the key suffix to
 * determine the typed put method. Also truncates oversized string
 * values and reports errors via EventReporter.
 */
@SuppressLint("LongLogTag")
public class BundleEntryWriter {

    /**
     * Apply a single value entry to the output bundle using the appropriate type suffix.
     * @return true if the entry was successfully stored, false on unrecoverable error
     */
    public static boolean applyEntry(String eventName,
                                     String key,
                                     Object value,
                                     Bundle outputBundle,
                                     Bundle sourceBundle) {
        String currentKey;
        // reserved prefix: left untouched
        if (key.startsWith(StringKeys.decode(""))) {
            return true;
        }
        // string
        currentKey = StringKeys.decode("");
        if (key.endsWith(currentKey)) {
            if (BundleUtils.isString(value)) {
                outputBundle.remove(key);
                outputBundle.putString(key.substring(0, key.length() - StringKeys.decode("").length()), (String)value);
            }
            else if (value != null) {
                EventReporter.report(eventName, key, StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
                return false;
            }
            else {
                outputBundle.remove(key);
                outputBundle.putString(key.substring(0, key.length() - StringKeys.decode("").length()), null);
            }
            return true;
        }
        // integer
        currentKey = StringKeys.decode("");
        if (key.endsWith(currentKey)) {
            if (BundleUtils.isIntegral(value)) {
                outputBundle.remove(key);
                if (value instanceof Integer) {
                    outputBundle.putInt(key.substring(0, key.length() - StringKeys.decode("").length()), (Integer)value);
                }
                else if (value instanceof Long) {
                    outputBundle.putLong(key.substring(0, key.length() - StringKeys.decode("").length()), (Long)value);
                }
            }
            else {
                EventReporter.report(eventName, key, StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
                return false;
            }
            return true;
        }
        // float
        currentKey = StringKeys.decode("");
        if (key.endsWith(currentKey)) {
            if (BundleUtils.isFloating(value)) {
                outputBundle.remove(key);
                if (value instanceof Double) {
                    outputBundle.putDouble(key.substring(0, key.length() - StringKeys.decode("").length()), (Double)value);
                }
                else if (value instanceof Float) {
                    outputBundle.putFloat(key.substring(0, key.length() - StringKeys.decode("").length()), (Float)value);
                }
            }
            else {
                EventReporter.report(eventName, key, StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
                return false;
            }
            return true;
        }
        // boolean
        currentKey = StringKeys.decode("");
        if (key.endsWith(currentKey)) {
            if (BundleUtils.isBoolean(value)) {
                outputBundle.remove(key);
                outputBundle.putBoolean(key.substring(0, key.length() - StringKeys.decode("").length()), (Boolean)value);
            }
            else {
                EventReporter.report(eventName, key, StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
                return false;
            }
            return true;
        }
        // string list, stored as a JSON array string
        currentKey = StringKeys.decode("");
        if (key.endsWith(currentKey)) {
            List<String> list = sourceBundle.getStringArrayList(key);
            JSONArray array = new JSONArray();
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    String str = list.get(i);
                    if (truncateListItem(eventName, key, i, str, list)) {
                        array.put(list.get(i));
                    }
                }
            }
            else {
                outputBundle.remove(key);
                outputBundle.putString(key.substring(0, key.length() - StringKeys.decode("").length()), null);
                return true;
            }
            if (BundleUtils.isStringLike(value)) {
                outputBundle.remove(key);
                outputBundle.putString(key.substring(0, key.length() - StringKeys.decode("").length()), array.toString());
            }
            else if (value != null) {
                EventReporter.report(eventName, key, StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
                return false;
            }
            else {
                outputBundle.remove(key);
                outputBundle.putString(key.substring(0, key.length() - StringKeys.decode("").length()), null);
            }
            return true;
        }
        // unrecognized suffix
        EventReporter.report(eventName, key, StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
        return false;
    }

    /**
     * apply a single value entry to the output bundle using the appropriate type suffix
     * @return true if the entry was successfully stored, false on unrecoverable error
     */
    public static boolean applyEntryChecked(String eventName,
                                            String key,
                                            Object value,
                                            Bundle outputBundle,
                                            Bundle sourceBundle) {
        return validateKey(eventName, key, value, StringKeys.decode("")) &&
                truncateLongString(eventName, key, value, outputBundle, sourceBundle);
    }

    /**
     * apply a single value for the output bundle using the appropriate type suffix, truncating
     * any strings > the maximum defined length to the defined truncation length
     * @return true if the entry was successfully stored, false on unrecoverable error
     */
    public static boolean truncateLongString(String eventName,
                                             String key,
                                             Object value,
                                             Bundle outputBundle,
                                             Bundle sourceBundle) {
        if (applyEntry(eventName, key, value, outputBundle, sourceBundle)) {
            if (value instanceof String) {
                String valueStr = (String) value;
                final int strLength = valueStr.length();
                if (strLength > 1024) {
                    EventReporter.report(eventName, key, StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
                    String truncatedStr = valueStr.substring(0, 50) + StringKeys.decode("") + StringKeys.decode("") + StringKeys.decode("") + strLength;
                    // applyEntry moved a suffixed string to its stripped key; other keys stay where they are
                    outputBundle.putString(outputBundle.containsKey(key) ? key : key.substring(0, key.length() - StringKeys.decode("").length()), truncatedStr);
                }
            }
            return true;
        }
        return false;
    }

    /** validate that the key is valid; throws if the key is longer than 60 characters */
    public static boolean validateKey(String eventName, String key, Object value, String obfuscatedValue) {
        if (TextUtils.isEmpty(key)) {
            EventReporter.report(eventName, key, StringKeys.decode(""), StringKeys.decode(""), obfuscatedValue);
            return false;
        }
        final int length = key.length();
        if (length > 60) {
            throw new ArgumentFailure(eventName + StringKeys.decode("") + key + StringKeys.decode("")
                    + "60" + StringKeys.decode("") + length);
        }
        return true;
    }
    /** check if the value type is a simple, i.e. primitive type */
    public static boolean isSimpleValue(Object value) {
        if (value instanceof Number) {
            return true;
        }
        else if (value instanceof String) {
            return true;
        }
        else if (value instanceof Boolean) {
            return true;
        }
        return false;
    }

    /**
     * apply a single value for the output bundle using the appropriate type suffix,
     * not a container
     * @return true if the entry was successfully stored, false on unrecoverable error
     */
    public static boolean applyIndexedEntry(String eventName,
                                            int index,
                                            String key,
                                            Object value,
                                            Bundle outputBundle) {
        String currentKey;
        // reserved prefix: left untouched
        if (key.startsWith(StringKeys.decode(""))) {
            return true;
        }
        // string
        currentKey = StringKeys.decode("");
        if (key.endsWith(currentKey)) {
            if (BundleUtils.isString(value)) {
                outputBundle.remove(key);
                outputBundle.putString(key.substring(0, key.length() - StringKeys.decode("").length()), (String)value);
            }
            else if (value != null) {
                EventReporter.report(eventName, key, StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
                return false;
            }
            else {
                outputBundle.remove(key);
                outputBundle.putString(key.substring(0, key.length() - StringKeys.decode("").length()), null);
            }
            return true;
        }
        // integer
        currentKey = StringKeys.decode("");
        if (key.endsWith(currentKey)) {
            if (BundleUtils.isIntegral(value)) {
                outputBundle.remove(key);
                if (value instanceof Integer) {
                    outputBundle.putInt(key.substring(0, key.length() - StringKeys.decode("").length()), (Integer)value);
                }
                else if (value instanceof Long) {
                    outputBundle.putLong(key.substring(0, key.length() - StringKeys.decode("").length()), (Long)value);
                }
            }
            else {
                EventReporter.report(eventName, key, StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
                return false;
            }
            return true;
        }
        // float
        currentKey = StringKeys.decode("");
        if (key.endsWith(currentKey)) {
            if (BundleUtils.isFloating(value)) {
                outputBundle.remove(key);
                if (value instanceof Double) {
                    outputBundle.putDouble(key.substring(0, key.length() - StringKeys.decode("").length()), (Double)value);
                }
                else if (value instanceof Float) {
                    outputBundle.putFloat(key.substring(0, key.length() - StringKeys.decode("").length()), (Float)value);
                }
            }
            else {
                EventReporter.report(eventName, key, StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
                return false;
            }
            return true;
        }
        // boolean
        currentKey = StringKeys.decode("");
        if (key.endsWith(currentKey)) {
            if (BundleUtils.isBoolean(value)) {
                outputBundle.remove(key);
                outputBundle.putBoolean(key.substring(0, key.length() - StringKeys.decode("").length()), (Boolean)value);
            }
            else {
                EventReporter.report(eventName, key, StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
                return false;
            }
            return true;
        }
        // unrecognized suffix
        EventReporter.report(eventName, key, StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
        return false;
    }

    /**
     * apply a single simple value for the output bundle using the appropriate type suffix,
     * truncating long strings (limit 10240 when the flag is set, 1024 otherwise)
     * @return true if the entry was successfully stored, false on unrecoverable error
     */
    public static boolean applyStringValue(String eventName,
                                           int index,
                                           String key,
                                           Object value,
                                           Bundle outputBundle,
                                           boolean rejectUnknownTypes) {
        if (value == null || isSimpleValue(value)) {
            if (applyIndexedEntry(eventName, index, key, value, outputBundle)) {
                if (value instanceof String) {
                    String valueStr = (String) value;
                    final int strLength = valueStr.length();
                    if (rejectUnknownTypes) {
                        if (strLength > 10240) {
                            EventReporter.report(eventName, key, StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
                            String truncatedStr = valueStr.substring(0, 50) + StringKeys.decode("") + StringKeys.decode("") + StringKeys.decode("") + strLength;
                            outputBundle.putString(key.substring(0, key.length() - StringKeys.decode("").length()), truncatedStr);
                        }
                    } else if (strLength > 1024) {
                        EventReporter.report(eventName, key, StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
                        String truncatedStr = valueStr.substring(0, 50) + StringKeys.decode("") + StringKeys.decode("") + StringKeys.decode("") + strLength;
                        outputBundle.putString(key.substring(0, key.length() - StringKeys.decode("").length()), truncatedStr);
                    }
                }
                return true;
            }
        }
        return false;
    }

    public static boolean applyValidatedStringValue(String eventName,
                                                    int index,
                                                    String key,
                                                    Object value,
                                                    Bundle outputBundle,
                                                    boolean rejectUnknownTypes) {
        return (validateKey(eventName, key, value, StringKeys.decode("")) &&
                applyStringValue(eventName, index, key, value, outputBundle, rejectUnknownTypes));
    }

    public static boolean truncateListItem(String eventName, String key, int i, String str, List<String> list) {
        if (str == null) {
            EventReporter.report(eventName, key, StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
            return false;
        }
        final int strLength = str.length();
        if (strLength > 1024) {
            EventReporter.report(eventName, key, StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
            String truncatedStr = str.substring(0, 50) + StringKeys.decode("") + StringKeys.decode("") + StringKeys.decode("") + strLength;
            list.set(i, truncatedStr);
        }
        return true;
    }
}
