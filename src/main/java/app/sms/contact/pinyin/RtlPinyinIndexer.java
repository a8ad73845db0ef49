package app.sms.contact.pinyin;

import android.content.Context;

import app.ads.util.StringKeys;

public class RtlPinyinIndexer extends PinyinIndexer {

    public static final String SKIP_CHARS_0 = StringKeys.decode("");
    public static final String SKIP_CHARS_1 = StringKeys.decode("");
    public static final String SKIP_CHARS_2 = StringKeys.decode("");
    public static final String SKIP_CHARS_3 = StringKeys.decode("");

    public RtlPinyinIndexer(Context context) {
        super(context);
    }

    @Override
    public int getIndexPosition(String name) {
        if (name.startsWith(SKIP_CHARS_0)) {
            return 2;
        }

        return super.getIndexPosition(name);
    }

    @Override
    public int getSkipLength(char indexChar) {
        /* 字符为 0x200F (RLM) 时跳过 */
        if (indexChar == '\u200F') {
            return 1;
        }

        return super.getSkipLength(indexChar);
    }

    @Override
    public char convertChar(char indexChar) {
        String temp = String.valueOf(indexChar);
        if (temp.equals(SKIP_CHARS_1) || temp.equals(SKIP_CHARS_2) || temp.equals(SKIP_CHARS_3)
        ) {
            indexChar = '\u0623';
        } else {
            indexChar = super.convertChar(indexChar);
        }

        return indexChar;
    }
}
