package app.sms.contact.pinyin;

import android.icu.text.Transliterator;

import java.util.ArrayList;

/** Splits a name into tokens: runs of Latin letters, and one pinyin token a Chinese character (ICU Han-Latin). */
public class HanziToPinyin {
    public static final int LATIN = 1;
    public static final int PINYIN = 2;
    public static final int UNKNOWN = 3;

    public static class Token {
        public int type;
        public String source;
        public String target;

        Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }

    private static HanziToPinyin instance;
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin/Names; Latin-Ascii; Any-Upper");

    public static synchronized HanziToPinyin getInstance() {
        if (instance == null) {
            instance = new HanziToPinyin();
        }
        return instance;
    }

    public ArrayList<Token> getTokens(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (input == null) {
            return tokens;
        }
        StringBuilder latin = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c < 256) {
                if (c != ' ') {
                    latin.append(c);
                    continue;
                }
            }
            if (latin.length() > 0) {
                tokens.add(new Token(LATIN, latin.toString(), latin.toString()));
                latin.setLength(0);
            }
            if (c == ' ') {
                continue;
            }
            String source = String.valueOf(c);
            String target = transliterator.transliterate(source);
            tokens.add(target.equals(source) ? new Token(UNKNOWN, source, source) : new Token(PINYIN, source, target));
        }
        if (latin.length() > 0) {
            tokens.add(new Token(LATIN, latin.toString(), latin.toString()));
        }
        return tokens;
    }
}
