package app.sms.contact.pinyin;

import android.content.Context;
import android.content.res.Resources;

import java.util.HashMap;

import app.ads.util.StringKeys;
import app.share3.ArrayResourceIds;

public abstract class PinyinIndexer {

    public static final String DEFAULT_INDEX = StringKeys.decode("");
    public boolean returnHashForUnknown = true;
    public Context context;
    public HashMap<Character, Character> charMap;

    public PinyinIndexer(Context context) {
        StringKeys.decode("");
        this.context = context;
        if (charMap == null) {
            charMap = new HashMap<>();
            initCharMap();
        }
    }

    public final void initCharMap() {

        final Resources resources = this.context.getResources();
        String[] array = resources.getStringArray(ArrayResourceIds.all_char_index_array);
        for (String list:array) {
            int length = list.length();
            char index = list.charAt(0);
            for (int i = 0; i < length; i++) {
                char value = list.charAt(i);

                if (!charMap.containsKey(value)) {
                    charMap.put(value, index);
                }
            }
        }
    }

    public Character getIndexChar(CharSequence name) {

        String indexName = name.toString().trim();

        int pos = getIndexPosition(indexName);
        char indexChar = indexName.charAt(pos);
        int skipLength = getSkipLength(indexChar);
        indexChar = indexName.charAt(pos + skipLength);

        indexChar = convertChar(indexChar);
        Character index = charMap.get(indexChar);
        if (index != null) {
            return index;
        } else if (returnHashForUnknown) {
            return '#';
        } else if (indexChar >= '0' && indexChar <= '9') {
            return '#';
        }
        return DEFAULT_INDEX.charAt(0);
    }

    public char convertChar(char indexChar) {
        return indexChar;
    }

    public int getSkipLength(char indexChar) {
        return 0;
    }

    public int getIndexPosition(String name) {
        return 0;
    }
}
