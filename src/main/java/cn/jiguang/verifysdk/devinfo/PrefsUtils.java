/*
 * Reads and writes single values in one private SharedPreferences file, picking the typed getter
 * or setter from the runtime type of the value or the default. Writes go through EditorCommitter.
 * It calls a no-argument Editor method found by reflection once at class load, and falls back to
 * commit() when that method is absent or its call fails.
 */
package cn.jiguang.verifysdk.devinfo;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.shared.util.strings.StringDecoder2;

/**
 * SharedPreferences工具类
 */
public class PrefsUtils {

    /**
     * 存放
     */
    public static void put(Context context, String key, Object supramundane){
        SharedPreferences sp = context.getSharedPreferences(StringDecoder2.decode(""),Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Types other than the five handled here are stored as their toString text; a null value
        // reaches that branch and throws NullPointerException.
        if(supramundane instanceof String)
            editor.putString(key, (String)supramundane);
        else if(supramundane instanceof Integer)
            editor.putInt(key, (Integer)supramundane);
        else if(supramundane instanceof Boolean)
            editor.putBoolean(key, (Boolean)supramundane);
        else if(supramundane instanceof Float)
            editor.putFloat(key, (Float)supramundane);
        else if(supramundane instanceof Long)
            editor.putLong(key, (Long)supramundane);
        else{
            editor.putString(key, supramundane.toString());
        }
        EditorCommitter.applyOrCommit(editor);
    }

    /**
     * 取出
     */
    public static Object get(Context context, String key, Object defValue){
        SharedPreferences sp = context.getSharedPreferences(StringDecoder2.decode(""),Context.MODE_PRIVATE);
        // The type of the default picks the getter, so a null default, or one of any other type,
        // returns null without reading. If the stored value has a different type, the typed getter
        // throws ClassCastException.
        if(defValue instanceof String)
            return sp.getString(key, (String)defValue);
        else if(defValue instanceof Integer)
            return sp.getInt(key, (Integer)defValue);
        else if(defValue instanceof Boolean)
            return sp.getBoolean(key, (Boolean)defValue);
        else if(defValue instanceof Float)
            return sp.getFloat(key, (Float)defValue);
        else if(defValue instanceof Long)
            return sp.getLong(key, (Long)defValue);
        return null;
    }

    public static class EditorCommitter {

        /**
         * Resolved once, when EditorCommitter is first used; it is null when the Editor interface
         * has no such public method.
         */
        public static final Method commitMethod = loadCommitMethod();

        public static Method loadCommitMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod(StringDecoder2.decode(""));
            } catch (NoSuchMethodException e) {
                return null;
            }
        }

        // Uses the reflectively looked-up editor method if present, otherwise falls back to commit()
        public static void applyOrCommit(SharedPreferences.Editor editor) {
            try {
                if (commitMethod != null) {
                    // A successful reflective call returns here, so commit() does not also run.
                    commitMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }

    }
}
