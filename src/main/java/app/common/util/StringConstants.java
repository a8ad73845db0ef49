package app.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.SortedMap;
import java.util.UUID;

import app.ads.util.StringKeys;
import app.pay.core.PayConfig;

public class StringConstants {


    public static String buildSign(SortedMap<String, String> map) {
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> e : map.entrySet()) {
            String ls_key = e.getKey();
            Object lo_value = e.getValue();
            if (null != lo_value && !"".equals(lo_value) && !StringKeys.decode("").equals(ls_key) && !StringKeys.decode("").equals(ls_key)) {
                sb.append(ls_key + StringKeys.decode("") + lo_value + StringKeys.decode(""));
            }
        }

        sb.append(StringKeys.decode("") + PayConfig.INSTANCE.getApiKey());

        return md5(sb.toString()).toUpperCase();
    }

    public static String randomId ()
    {
        return UUID.randomUUID().toString().replaceAll(StringKeys.decode(""),"").toUpperCase();
    }

    public static String md5(String message) {
        try
        {
            MessageDigest digest = MessageDigest
                    .getInstance(StringKeys.decode(""));
            digest.update(message.getBytes(StandardCharsets.UTF_8));
            byte[] data = digest.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < data.length; i++)
            {

                if (Integer.toHexString(0xFF & data[i]).length() == 1)
                {
                    sb.append(StringKeys.decode(""));
                    sb.append(Integer.toHexString(0xFF & data[i]));
                }
                else
                {
                    sb.append(Integer.toHexString(0xFF & data[i]));
                }
            }
            return sb.toString();
        }
        catch (NoSuchAlgorithmException e)
        {
            return "";
        }
    }
}
