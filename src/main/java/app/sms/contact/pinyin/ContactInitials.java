package app.sms.contact.pinyin;

import android.content.Context;

import java.util.Locale;

import app.ads.util.StringKeys;
import app.net2.LocaleHelper;

public class ContactInitials {

    public static final String FALLBACK = StringKeys.decode("g+qb");

    public static PinyinIndexer indexer;
    public static TextSegmenter segmenter;

    public static Character indexByLanguage(Context context, CharSequence contact) {
        String language = Locale.getDefault().getLanguage();

        if (language.equals(StringKeys.decode("ABg="))) {
            indexer = new RtlPinyinIndexer(context);
        } else if (language.equals(StringKeys.decode("FQI="))) {
            indexer = new ThaiPinyinIndexer(context);
        } else {
            indexer = new PinyinCharIndexer(context);
        }

        return indexer.getIndexChar(contact);
    }

    public static Character indexWithAdLogger(Context context, CharSequence contact) {
        AltPinyinIndexer logger = new AltPinyinIndexer(context);
        return logger.getIndexChar(contact);
    }

    public static void reset() {
        if (indexer != null) {
            indexer = null;
        }
        if (segmenter != null) {
            segmenter = null;
        }
    }

    public static Character getInitial(Context context, CharSequence contact) {
        if (contact == null || contact.length() == 0
                || contact.toString().trim().isEmpty()
                || contact.toString().trim().equals("")) {
            return FALLBACK.charAt(0);
        } else {
            Locale locale = LocaleHelper.getLocale();
            if (segmenter == null) {
                segmenter = new TextSegmenter(context);
            }

            boolean excludedLanguage = locale.getLanguage().equals(StringKeys.decode("GwI="));

            try {
                if (segmenter == null || segmenter.usesFallback() || (excludedLanguage)) {
                    return indexByLanguage(context, contact);
                }

                String label = segmenter.labelFor(contact).trim();
                if (label.equals(FALLBACK))
                    return indexWithAdLogger(context, contact);

                String fallbackSecond = StringKeys.decode("g+qf");
                if (fallbackSecond.equals(label)
                        || "".equals(label))
                    return FALLBACK.charAt(0);
                else
                    return label.charAt(0);

            } catch (Exception e) {
                return indexByLanguage(context, contact);
            }
        }
    }
}
