package cn.jpush.android.ad;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ads.util.StringKeys;

/**
 * 参数验证
 */
public class InputValidator {

    public static final Pattern tagPattern;
    public static final Pattern aliasPattern;
    public static final Pattern digitPattern;
    public static final Pattern tagAndDigitPattern;
    public static final Pattern mobilePattern;
    public static final Pattern phonePattern;

    static {
        tagPattern = Pattern.compile(StringKeys.decode(""));
        aliasPattern = Pattern.compile(StringKeys.decode(""));
        digitPattern = Pattern.compile(StringKeys.decode(""));
        tagAndDigitPattern = Pattern.compile(StringKeys.decode("") + tagPattern + StringKeys.decode("") + digitPattern
                + StringKeys.decode(""));
        mobilePattern = Pattern.compile(StringKeys.decode(""));
        phonePattern = Pattern.compile(StringKeys.decode(""));
    }

    public static int checkTags(Set<String> tagSet) {
        int result = 0;
        if (tagSet != null && !tagSet.isEmpty()) {
            if (tagSet.size() > 1000) {
                result = JPushInterface.ErrorCode.TOO_MANY_TAGS;
            } else {
                Iterator<String> iterator = tagSet.iterator();

                while (iterator.hasNext()) {
                    String tag = iterator.next();
                    if (tag == null) {
                        result = JPushInterface.ErrorCode.INVALID_TAGS;
                        break;
                    }

                    if (tag.getBytes().length > 40) {
                        result = JPushInterface.ErrorCode.TOO_LONG_TAGS;
                        break;
                    }

                    Pattern tagPattern = Pattern.compile(StringKeys.decode(""));
                    Matcher matcher = tagPattern.matcher(tag);
                    if (!matcher.matches()) {
                        result = JPushInterface.ErrorCode.INVALID_TAGS;
                        break;
                    }
                }
            }
        }

        return result;
    }

    public static boolean isValidTag(String tag) {
        if (tag == null) {
            return false;
        } else {
            Matcher m = Pattern.compile(StringKeys.decode("")).matcher(tag);
            return m.matches();
        }
    }

    public static int checkAlias(String alias) {
        if (alias != null && !TextUtils.isEmpty(alias)) {
            int result = 0;
            if (alias.getBytes().length > 40) {
                result = JPushInterface.ErrorCode.TOO_LONG_ALIAS;
            } else {
                Pattern aliasPattern = Pattern.compile(StringKeys.decode(""));
                Matcher matcher = aliasPattern.matcher(alias);
                if (!matcher.matches()) {
                    result = JPushInterface.ErrorCode.INVALID_ALIAS;
                }
            }

            return result;
        } else {
            return 0;
        }
    }

    public static int checkMobileNumber(String mobileNumber) {
        if (TextUtils.isEmpty(mobileNumber)) {
            return 0;
        }

        Matcher matcher = Pattern.compile(StringKeys.decode("")).matcher(mobileNumber);
        if (!matcher.matches()) {
            return JPushInterface.ErrorCode.ERROR_CODE_INVALID_MOBILENUMBER;
        }

        return 0;
    }
}
