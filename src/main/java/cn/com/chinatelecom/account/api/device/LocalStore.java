package cn.com.chinatelecom.account.api.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;

import app.ads.util.StringKeys;

public class LocalStore {
    public boolean enabled;
    public String content = "";
    public String key = null;
    public String value = null;

    // the passed default is returned when nothing is stored
    public static int loadInt(Context context, String key,int defValue) {
        if(context == null || TextUtils.isEmpty(key)) return defValue;
        try {
            SharedPreferences after = context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
            return after.getInt(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static String loadString(Context context, String key,String defaultValue) {
        if(context == null || TextUtils.isEmpty(key)) return defaultValue;
        try {
            SharedPreferences i = context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
            return i.getString(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    // the passed default is returned when nothing is stored
    public static long loadLong(Context context, String key,long defValue) {
        if(context == null || TextUtils.isEmpty(key)) return defValue;
        try {
            SharedPreferences after = context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
            return after.getLong(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static void saveInt(Context context, String key, int value) {
        if (context == null || TextUtils.isEmpty(key)) return;
        try {
            SharedPreferences after = context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
            after.edit().putInt(key, value).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static boolean saveLong(Context context, String key, long value) {
        if(context == null || TextUtils.isEmpty(key)) return false;
        try {
            SharedPreferences after = context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
            return after.edit().putLong(key, value).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void saveString(Context context,
                                  String key,
                                  String value) {
        if(context == null || TextUtils.isEmpty(key)) return;
        try {
            SharedPreferences after = context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
            after.edit().putString(key, value).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String readCache(Context context) {

        File f = findCacheFile(context);
        StringBuilder b = new StringBuilder();
        if (f == null || !f.exists()) return b.toString();
        BufferedReader bu = null;
        InputStreamReader i = null;
        FileInputStream byt = null;
        try {
            byt = new FileInputStream(f);
            i = new InputStreamReader(byt);
            bu = new BufferedReader(i);
            String line = null;
            while ((line = bu.readLine()) != null) {
                b.append(line);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (bu != null) {
                try {
                    bu.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (i != null) {
                try {
                    i.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (byt != null) {
                try {
                    byt.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        return b.toString();
    }

    public static void writeCache(Context context, String content) {
        File file = findCacheFile(context);
        if (file == null || !file.exists()) {
            file = createCacheFile(context);
        }

        writeFile(file, content);
    }

    public static File findCacheFile(Context context) {
        if (context == null) return null;
        try {
            String praStr = context.getFilesDir() + StringKeys.decode("");
            File praDir = new File(praStr);
            if (!praDir.exists()) return null;
            String fileStr = StringKeys.decode("");
            File tmpFile = new File(praDir, fileStr);
            if (!tmpFile.exists()) return null;
            return tmpFile;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static File createCacheFile(Context context) {
        File file = null;
        if (context == null) return file;
        try {
            String praStr = context.getFilesDir() + StringKeys.decode("");
            File praDir = new File(praStr);
            if (!praDir.exists()) {
                praDir.mkdirs();
            }

            String fileStr = StringKeys.decode("");
            File tmpFile = new File(praDir, fileStr);
            if (tmpFile.exists()) {
                tmpFile.delete();
            }
            tmpFile.createNewFile();
            file = tmpFile;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    public static void writeFile(File file, String content) {
        if (file == null || !file.exists()) return;
        FileWriter fileWrite = null;
        BufferedWriter write = null;
        try {
            fileWrite = new FileWriter(file, false);
            write = new BufferedWriter(fileWrite);
            content = TextUtils.isEmpty(content) ? "" : content;
            write.write(content);
            write.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (write != null) {
                try {
                    write.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (fileWrite != null) {
                try {
                    fileWrite.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }
}
