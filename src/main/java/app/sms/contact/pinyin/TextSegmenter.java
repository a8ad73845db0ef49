package app.sms.contact.pinyin;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Build.VERSION_CODES;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

import app.ads.util.StringKeys;
import app.net2.LocaleHelper;

public class TextSegmenter {
    static {
        // result is not used
        StringKeys.decode("");
    }

    public static final String DEFAULT_LABEL = StringKeys.decode("");
    public static final String leadingMarkA = StringKeys.decode("");
    public static final String leadingMarkB = StringKeys.decode("");
    public static final String leadingMarkC = StringKeys.decode("");
    public final BaseBreaker breaker;
    public final String letterLabel;
    public boolean reflectionFailed = false;

    public TextSegmenter(Context context) {
        Locale locale = localeOf(context);

        BaseBreaker baseBreaker = null;

        if (Build.VERSION.SDK_INT >= VERSION_CODES.N) {
            if (locale != null && Locale.CHINESE.getLanguage().equals(locale.getLanguage())) {
                baseBreaker = new ChineseBreaker();
            }
        }

        try {
            if (Build.VERSION.SDK_INT > VERSION_CODES.M && baseBreaker == null) {
                baseBreaker = new ReflectiveBreaker(context);
            }
        } catch (Exception e) {
            reflectionFailed = true;
        }

        if (baseBreaker == null) {
            try {
                baseBreaker = new ReflectiveDictBreaker(context);
            } catch (Exception e) {
                reflectionFailed = true;
            }
        }

        if (baseBreaker == null && locale != null && Locale.CHINESE.getLanguage().equals(locale.getLanguage())) {
            baseBreaker = new ChineseBreaker();
        }

        breaker = baseBreaker == null ? new DefaultBreaker() : baseBreaker;

        Configuration conf = context.getResources().getConfiguration();
        if (conf.locale.getLanguage().equals(Locale.JAPANESE.getLanguage())) {
            this.letterLabel = StringKeys.decode("");
        } else {
            this.letterLabel = StringKeys.decode("");
        }
    }

    public static Locale localeOf(Context context) {
        Configuration conf = context.getResources().getConfiguration();
        if (conf == null) {
            return null;
        } else if (Build.VERSION.SDK_INT > VERSION_CODES.M) {
            return conf.locale;
        } else {
            return conf.locale;
        }
    }

    public static final Pattern STRIP_PATTERN = Pattern.compile(StringKeys.decode(""));

    public static String removeNoise(CharSequence str){
        if (str == null)
            return null;
        return STRIP_PATTERN.matcher(str).replaceAll(StringKeys.decode(""));
    }

    public boolean usesFallback() {
        return reflectionFailed;
    }

    public String labelFor(CharSequence str) {
        String cleaned = removeNoise(str);
        int idx = breaker.getIndex(cleaned);
        String label = breaker.getString(idx);

        boolean rtlLanguage = LocaleHelper.getLocale()
                        .getLanguage().equals(StringKeys.decode(""));

        if (rtlLanguage && label.trim().isEmpty() && cleaned.length() > 0) {
            char firstChar = cleaned.charAt(0);
            String firstStr;
            // skip a leading right-to-left mark
            if (firstChar == '\u200f') {
                firstStr = String.valueOf(cleaned.charAt(1));
            } else {
                firstStr = String.valueOf(firstChar);
            }

            if (firstStr.equals(leadingMarkA) || firstStr.equals(leadingMarkB)
                    || firstStr.equals(leadingMarkC)) {
                return StringKeys.decode("");
            }
        }

        if (removeNoise(label).isEmpty() && cleaned.length() > 0) {
            int c = cleaned.codePointAt(0);
            if (Character.isDigit(c)) {
                return StringKeys.decode("");
            } else if (Character.isLetter(c)) {
                return letterLabel;
            } else {
                return DEFAULT_LABEL;
            }
        } else {
            if (label.equals(StringKeys.decode(""))) {
                label = DEFAULT_LABEL;
            }
            return label;
        }
    }

    public static class BaseBreaker {

        public static final String ALPHABET    = StringKeys.decode("");
        public static final int    LAST_INDEX  = ALPHABET.length() - 1;

        public int getIndex(String cleaned) {
            if (cleaned.isEmpty())
                return LAST_INDEX;
            String key = cleaned.substring(0,1).toUpperCase();
            int index = ALPHABET.indexOf(key);
            if (index != -1)
                return index;
            return LAST_INDEX;
        }

        public String getString(int idx) {
            return ALPHABET.substring(idx, idx+1);
        }

    }

    public static  final class DefaultBreaker extends BaseBreaker{

        public static final String ALPHABET    = StringKeys.decode("");
        public static final int    LAST_INDEX  = ALPHABET.length() - 1;

        @Override
        public int getIndex(String str) {
            if (str.isEmpty())
                return LAST_INDEX;
            String key = str.substring(0, 1).toUpperCase();
            int index = ALPHABET.indexOf(key);
            if (index != -1)
                return index;
            return LAST_INDEX;
        }

        @Override
        public String getString(int idx) {
            return ALPHABET.substring(idx, idx+1);
        }

    }

    public static final class ChineseBreaker extends BaseBreaker {

        public static final String ALPHABET    = StringKeys.decode("");
        public static final int    LAST_INDEX  = ALPHABET.length() - 1;

        @Override
        public int getIndex(String str) {
            if (str.isEmpty())
                return LAST_INDEX;

            String key = str.substring(0, 1).toUpperCase();
            int index = ALPHABET.indexOf(key);
            if (index != -1) {
                return index;
            } else {
                ArrayList<HanziToPinyin.Token> pinyinList =
                        HanziToPinyin.getInstance().getTokens(str);
                if (pinyinList != null && !pinyinList.isEmpty()) {
                    String start = pinyinList.get(0).target;
                    if (!TextUtils.isEmpty(start)) {
                        String initial = start.substring(0, 1).toUpperCase();
                        index = ALPHABET.indexOf(initial);
                        if (index != -1)
                            return index;
                    }
                }
            }

            return LAST_INDEX;
        }

        @Override
        public String getString(int idx) {
            return ALPHABET.substring(idx, idx+1);
        }

    }

    public static class ReflectiveBreaker extends BaseBreaker {

        public Method getIndexMethod;
        public Method getTextMethod;
        public Method getSegmentMethod;
        public Object breakIterator;

        public ReflectiveBreaker(Context context) throws Exception {
            Method getLocaleListMethod = Configuration.class.getDeclaredMethod(StringKeys.decode(""));
            Object localeList = getLocaleListMethod.invoke(context.getResources().getConfiguration());
            Method sizeMethod = localeList.getClass().getDeclaredMethod(StringKeys.decode(""));
            int size = (int)sizeMethod.invoke(localeList);
            Method getLocaleMethod = localeList.getClass().getDeclaredMethod(StringKeys.decode(""), int.class);
            Locale locale = (size == 0) ? Locale.ENGLISH : (Locale) getLocaleMethod.invoke(localeList, 0);

            Class<?> breakIteratorClass = Class.forName(StringKeys.decode(""));
            Constructor<?> constructor = breakIteratorClass.getConstructor(Locale.class);
            breakIterator = constructor.newInstance(locale);

            Method setLocalesMethod = breakIteratorClass.getDeclaredMethod(StringKeys.decode(""), Locale[].class);
            Locale systemLocale = Locale.getDefault();
            setLocalesMethod.invoke(breakIterator, new Object[]{new Locale[]{systemLocale}});
            setLocalesMethod.invoke(breakIterator, new Object[]{new Locale[]{Locale.ENGLISH}});

            Method getCharIndexInstanceMethod = breakIterator.getClass().getDeclaredMethod(StringKeys.decode(""));
            // the returned instance replaces the original object for all later calls
            breakIterator = getCharIndexInstanceMethod.invoke(breakIterator);
            Class<?> intClass = breakIterator.getClass();
            getIndexMethod = intClass.getDeclaredMethod(StringKeys.decode(""), CharSequence.class);

            getSegmentMethod = breakIterator.getClass().getDeclaredMethod(StringKeys.decode(""), int.class);
            Class<?> stringClass = getSegmentMethod.getReturnType();
            getTextMethod = stringClass.getDeclaredMethod(StringKeys.decode(""));

        }

        @Override
        public int getIndex(String str) {
            try {
                return (int) getIndexMethod.invoke(breakIterator, str);
            } catch (Exception e) {
                return super.getIndex(str);
            }
        }

        @Override
        public String getString(int idx) {
            try {
                Object segment = getSegmentMethod.invoke(breakIterator, idx);
                return (String) getTextMethod.invoke(segment);
            } catch (Exception e) {
                return super.getString(idx);
            }
        }

    }

    public static class ReflectiveDictBreaker extends BaseBreaker {
        public Object dictionary;
        public Method getIndexMethod;
        public Method getStringMethod;

        public ReflectiveDictBreaker(Context context) throws Exception {
            Locale locale = LocaleHelper.getLocale();
            Class<?> dictClass = Class.forName(StringKeys.decode(""));
            getIndexMethod = dictClass.getDeclaredMethod(StringKeys.decode(""), String.class);
            getStringMethod = dictClass.getDeclaredMethod(StringKeys.decode(""), int.class);
            Constructor<?> constructor = dictClass.getConstructor(Locale.class);
            dictionary = constructor.newInstance(locale);

            String systemLanguage = locale.getLanguage();
            if (!systemLanguage.equals(Locale.ENGLISH.getLanguage())) {
                Method setLocaleMethod = dictClass.getDeclaredMethod(StringKeys.decode(""), Locale.class);
                setLocaleMethod.invoke(dictionary, Locale.ENGLISH);
            }
        }

        @Override
        public int getIndex(String str) {
            try {
                return (int) getIndexMethod.invoke(dictionary, str);
            } catch (Exception e) {
                return super.getIndex(str);
            }
        }

        @Override
        public String getString(int idx) {
            try {
                return (String) getStringMethod.invoke(dictionary, idx);
            } catch (Exception e) {
                return super.getString(idx);
            }
        }
    }

}
