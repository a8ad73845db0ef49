package app.sms.contact.pinyin;

import android.content.Context;

public class AltPinyinIndexer extends PinyinIndexer {

    public AltPinyinIndexer(Context context) {
        super(context);
        returnHashForUnknown = false;
    }
}
