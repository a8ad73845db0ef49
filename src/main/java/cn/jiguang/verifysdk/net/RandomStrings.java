package cn.jiguang.verifysdk.net;

import java.security.SecureRandom;

import app.ads.util.StringDecoder2;

public class RandomStrings {

    public static String generate(int len) {
        String candidates = StringDecoder2.decode("");
        SecureRandom random = new SecureRandom();
        StringBuilder buf = new StringBuilder();

        for(int i = 0; i < len; ++i) {
            buf.append(candidates.charAt(random.nextInt(candidates.length())));
        }

        return buf.toString();
    }

}
