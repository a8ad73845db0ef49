/*
 * Static helpers that read typed values out of a Bundle, parse a string into a boxed value picked
 * by a numeric type code, fetch a URL's body over HTTP, and send a broadcast Intent built from an
 * a_2 request. The broadcast path is the only one that joins the others: it stamps the intent with
 * the caller's package name, a fixed int constant and fields of the request, then adds a hex
 * digest from the first a() overload, computed from the same constant and package name. The
 * methods keep no shared state, so they can be called in any order.
 */
package com.tencent.mm.opensdk.channel.a;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.utils.Log;
import com.tencent.mm.opensdk.utils.b;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

import app.ads.util.StringKeys;

public class a
{

    public a()
    {
    }

    // Hex-encoded digest over characters 1 to 8 of the joined inputs and a fixed suffix
    public static byte[] a(String content, int version, String packageName)
    {
        StringBuffer stringbuffer = new StringBuffer();
        if(content != null)
            stringbuffer.append(content);
        // The joined text must have at least nine characters, or substring throws before the try
        // is reached; only eight characters (indices 1 to 8) feed the digest.
        byte[] input = stringbuffer.append(version).append(packageName).append(StringKeys.decode("")).toString().substring(1, 9).getBytes();
        char hexDigits[] = new char[16];
        hexDigits[0] = '0';
        hexDigits[1] = '1';
        hexDigits[2] = '2';
        hexDigits[3] = '3';
        hexDigits[4] = '4';
        hexDigits[5] = '5';
        hexDigits[6] = '6';
        hexDigits[7] = '7';
        hexDigits[8] = '8';
        hexDigits[9] = '9';
        hexDigits[10] = 'a';
        hexDigits[11] = 'b';
        hexDigits[12] = 'c';
        hexDigits[13] = 'd';
        hexDigits[14] = 'e';
        hexDigits[15] = 'f';
        String hex = null;
        try
        {
            MessageDigest messagedigest = MessageDigest.getInstance(StringKeys.decode(""));
            messagedigest.update(input);
            byte[] digest = messagedigest.digest();
            int length = digest.length;
            // Each digest byte becomes two hex characters, so a 16-byte digest yields a
            // 32-character string.
            char chars[] = new char[length * 2];
            int pos = 0;
            for(int k = 0; k < length; k++)
            {
                byte value = digest[k];
                int next = pos + 1;
                // The byte is sign-extended to an int before the shift, so the mask keeps only the
                // high nibble: for 0xA7 the shift gives 0x0FFFFFFA, the mask gives 0xA, and the
                // written pair is "a7". pos then moves on by two each pass.
                chars[pos] = hexDigits[value >>> 4 & 0xf];
                pos = next + 1;
                chars[next] = hexDigits[value & 0xf];
            }

            hex = new String(chars);
        }
        catch(Exception exception)
        {
        }
        return hex.getBytes();
    }

    /**
     * Returns defaultValue when the bundle is null, when the read throws (after logging), or when
     * getInt falls back to it because the key is absent or holds a non-int value.
     */
    public static int a(Bundle bundle, String key, int defaultValue)
    {
        if(bundle == null)
            return defaultValue;
        try
        {
            defaultValue = bundle.getInt(key, defaultValue);
        }
        catch(Exception exception)
        {
            String message = (new StringBuilder()).append(StringKeys.decode("")).append(exception.getMessage()).toString();
            Log.e(StringKeys.decode(""), message);
        }
        return defaultValue;
    }

    /**
     * Type codes 1 to 6 select Integer, Long, String as-is, Boolean, Float and Double. An unknown
     * code, or a parse failure (e.g. code 1 with "abc"), is logged and gives null. Code 4 never
     * fails: any text other than "true", ignoring case, gives false.
     */
    public static Object a(int type, String value)
    {
        Object obj;
        obj = null;
        try {
            switch (type) {
                case 1:
                    obj = Integer.valueOf(value);
                    break;
                case 2:
                    obj = Long.valueOf(value);
                    break;
                case 3:
                    obj = value;
                    break;
                case 4:
                    obj = Boolean.valueOf(value);
                    break;
                case 5:
                    obj = Float.valueOf(value);
                    break;
                case 6:
                    obj = Double.valueOf(value);
                    break;
                default:
                    Log.e(StringKeys.decode(""), StringKeys.decode(""));
            }
        } catch (Exception e) {
            Log.e(StringKeys.decode(""), (new StringBuilder()).append(StringKeys.decode("")).append(e.getMessage()).toString());
        }
        return obj;
    }

    /**
     * Gives null for a null bundle, a missing key, or a read that throws; errors are logged, not
     * rethrown.
     */
    public static String a(Bundle bundle, String key)
    {
        if(bundle == null)
            return null;
        String value;
        value = null;
        try {
            value = bundle.getString(key);
        } catch (Exception e) {
            String message = (new StringBuilder()).append(StringKeys.decode("")).append(e.getMessage()).toString();
            Log.e(StringKeys.decode(""), message);
        }
        return value;
    }

    public static boolean a(Context context, a_2 broadcastrequest)
    {
label0:
        {
            // A null context or request, or a request whose b makes b.b return true, is logged and
            // ends with false before any intent is built.
            if(context != null && broadcastrequest != null)
            {
                if(!b.b(broadcastrequest.b))
                    break label0;
                Log.e(StringKeys.decode(""), StringKeys.decode(""));
            } else
            {
                Log.e(StringKeys.decode(""), StringKeys.decode(""));
                return false;
            }
            return false;
        }
        String permission = null;
        // When b.b(a) is true the permission stays null, so sendBroadcast is called without a
        // receiver permission.
        if(!b.b(broadcastrequest.a))
            permission = (new StringBuilder()).append(broadcastrequest.a).append(StringKeys.decode("")).toString();
        Intent intent = new Intent(broadcastrequest.b);
        // The request's extras are added first, so the fixed keys put below replace any same-named
        // entries from e.
        if(broadcastrequest.e != null)
            intent.putExtras(broadcastrequest.e);
        String packageName = context.getPackageName();
        intent.putExtra(StringKeys.decode(""), 0x26080000);
        intent.putExtra(StringKeys.decode(""), packageName);
        intent.putExtra(StringKeys.decode(""), broadcastrequest.c);
        intent.putExtra(StringKeys.decode(""), broadcastrequest.d);
        // The constant and package name here must match the extras put just above, so the digest
        // is computed over the same values the intent carries.
        byte[] signature = a(broadcastrequest.c, 0x26080000, packageName);
        intent.putExtra(StringKeys.decode(""), signature);
        context.sendBroadcast(intent, permission);
        String message = (new StringBuilder()).append(StringKeys.decode("")).append(intent).append(StringKeys.decode("")).append(permission).toString();
        Log.d(StringKeys.decode(""), message);
        // True only means sendBroadcast was called; it says nothing about whether any receiver got
        // the intent.
        return true;
    }

    /**
     * Gives null for a null or empty url, a null connection, a status of 300 or more, or any
     * caught exception. The timeout is in milliseconds and applies to both the connect and the
     * read.
     */
    public static byte[] a(String url, int timeout)
    {
        if(url == null || url.length() == 0)
        {
            Log.e(StringKeys.decode(""), StringKeys.decode(""));
            return null;
        }
        HttpURLConnection httpurlconnection = null;
        InputStream in = null;
        ByteArrayOutputStream byteout = null;

        try {
            URL urlobj = new URL(url);
            httpurlconnection = (HttpURLConnection) urlobj.openConnection();
            if(httpurlconnection == null) {
                Log.e(StringKeys.decode(""), StringKeys.decode(""));
                return null;
            }
            httpurlconnection.setRequestMethod(StringKeys.decode(""));
            httpurlconnection.setConnectTimeout(timeout);
            httpurlconnection.setReadTimeout(timeout);
            int respCode = httpurlconnection.getResponseCode();
            if(respCode < 300) {
                in = httpurlconnection.getInputStream();
                byteout = new ByteArrayOutputStream();
                byte buff[] = new byte[1024];
                int len;
                // The body is copied in 1024-byte chunks until read returns -1, so a response of
                // any length is gathered whole.
                while ((len = in.read(buff)) != -1) {
                    byteout.write(buff, 0, len);
                }
                buff = byteout.toByteArray();
                Log.d(StringKeys.decode(""), StringKeys.decode(""));
                return buff;
            } else {
                Log.e(StringKeys.decode(""), StringKeys.decode(""));
                return null;
            }
        } catch (MalformedURLException e) {
            Log.e(StringKeys.decode(""), (new StringBuilder()).append(StringKeys.decode("")).append(e.getMessage()).toString());
        } catch (IOException e) {
            Log.e(StringKeys.decode(""), (new StringBuilder()).append(StringKeys.decode("")).append(e.getMessage()).toString());
        } catch (Exception e) {
            Log.e(StringKeys.decode(""), (new StringBuilder()).append(StringKeys.decode("")).append(e.getMessage()).toString());
        } finally {
            // The finally block runs on every exit, including the returns inside the try; each
            // close is wrapped so that a failure there cannot hide the result.
            if(httpurlconnection != null)
                try {
                    httpurlconnection.disconnect();
                } catch (Throwable throwable) {}
            if(in != null)
                try {
                    in.close();
                } catch (Throwable throwable1) {}
            if(byteout != null)
                try {
                    byteout.close();
                } catch(Throwable throwable) { }
        }
        return null;
    }

    /**
     * Plain holder for one broadcast request; nothing in this class checks its fields except the
     * null and b.b tests in the broadcast method.
     */
    public static class a_2
    {

        /**
         * Action of the sent Intent; checked with b.b before sending.
         */
        public String b;
        /**
         * Put into the intent as an extra and used as the leading text of the digest input.
         */
        public String c;
        /**
         * Extra entries copied into the intent when not null.
         */
        public Bundle e;
        /**
         * Prefix of the receiver permission; a fixed suffix is appended unless b.b rejects it.
         */
        public String a;
        /**
         * Sent as a long extra with no further use in this class.
         */
        public long d;

        public a_2()
        {
        }
    }
}
