package app.sms.contact.pinyin;

import android.content.Context;

public class ThaiPinyinIndexer extends PinyinIndexer {

    public ThaiPinyinIndexer(Context context) {
        super(context);
    }

    @Override
    public int getSkipLength(char character) {
        int value;
        switch (character) {
            case 'เ': // Thai Character SARA E (U+0E40)
            case 'แ': // Thai Character SARA AE (U+0E41)
            case 'โ': // Thai Character SARA O (U+0E42)
            case 'ใ': // Thai Character SARA AI MAIMUAN (U+0E43)
            case 'ไ': // Thai Character SARA AI MAIMALAI (U+0E44)
                value = 1;
                break;
            default:
                value = super.getSkipLength(character);
        }
        return value;
    }

}
