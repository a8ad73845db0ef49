package app.sms.contact.pinyin;

import android.content.Context;

import java.util.ArrayList;

public class PinyinCharIndexer extends PinyinIndexer {

    public PinyinCharIndexer(Context context) {
        super(context);
    }

    @Override
    public char convertChar(char indexChar) {
        char index = indexChar;
        /* 首个结果类型为 2 时，取其拼音的首字符 */
        HanziToPinyin config = HanziToPinyin.getInstance();
        ArrayList<HanziToPinyin.Token> results = config.getTokens(String.valueOf(indexChar));
        if (results != null && !results.isEmpty()) {
            HanziToPinyin.Token result = results.get(0);
            if (result.type == 2) {
                index = result.target.charAt(0);
            }
        }

        return Character.toUpperCase(index);
    }
}
