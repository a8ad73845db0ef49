/*
 * Uploads a file as a hand-built multipart POST. Each entry in params becomes a form field, the
 * file content follows a header that names it, and a footer closes the body. The request headers
 * include the body length and a value read from PushController under headerName. It returns true
 * only for an HTTP 200 whose JSON body has a non-empty value for one field. Any other status is
 * reported through ReportManager and returns false, as does any exception.
 */
package cn.jiguang.upload;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.control2.ByteStringDecoder;
import cn.jiguang.log2.Logger2;
import cn.jiguang.log2.ReportManager;
import cn.jiguang.net.HttpRequest;
import cn.jiguang.net.HttpResponse;
import cn.jiguang.net.HttpUtils;
import cn.jiguang.util4.IoUtils2;
import cn.jiguang.util4.StringUtils2;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Map;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class FileUploader {
    public static final String headerName = ByteStringDecoder.decode(new byte[]{});
    public static final String keyHeader = ByteStringDecoder.decode(new byte[]{});

    public static boolean upload(Context context, String fileLogUrl, File cacheFile, Map<String, String> params) {

        // params and cacheFile must be non-null, because this log line dereferences them before
        // the try and an exception here reaches the caller.
        Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + fileLogUrl + StringKeys.decode("") + cacheFile.getName() + StringKeys.decode("") + params.toString());

        RandomAccessFile randomAccessFile = null;
        try {
            // The same boundary is used in every field, in the file header and in the footer.
            String boundary = StringKeys.decode("");
            StringBuilder sb = new StringBuilder();

            String key;
            String value;
            // Fields appear in the order the map iterates its keys.
            for (String paramKey : params.keySet()) {
                key = paramKey;
                value = params.get(key);

                sb.append(String.format(StringKeys.decode(""), StringKeys.decode(""), boundary, key));
                sb.append(String.format(StringKeys.decode(""), value));
            }

            String fileName = StringUtils2.normalize(cacheFile.getName());
            String fileHeader = String.format(StringKeys.decode(""), StringKeys.decode(""), boundary, StringKeys.decode(""), fileName, StringKeys.decode(""));
            String footer = String.format(StringKeys.decode(""), StringKeys.decode(""));

            // The length is truncated to int, and the file is read into memory with a single read
            // call.
            int len = (int) cacheFile.length();
            byte[] fileData = new byte[len];
            randomAccessFile = new RandomAccessFile(cacheFile, StringKeys.decode(""));
            randomAccessFile.read(fileData);

            // body = form fields + file header + file content + footer
            byte[] sbByte = sb.toString().getBytes();
            byte[] fileByte = fileHeader.getBytes();
            byte[] footerByte = footer.getBytes();
            // Example: with 100 field bytes, a 50-byte header, a 1000-byte file and a 20-byte
            // footer, the body is 1170 bytes, the file starts at offset 150 and the footer at
            // 1150.
            byte[] newbyte = new byte[sbByte.length + fileByte.length + len + footerByte.length];
            System.arraycopy(sbByte, 0, newbyte, 0, sbByte.length);
            System.arraycopy(fileByte, 0, newbyte, sbByte.length, fileByte.length);
            System.arraycopy(fileData, 0, newbyte, sbByte.length + fileByte.length, len);
            System.arraycopy(footerByte, 0, newbyte, sbByte.length + fileByte.length + len, footerByte.length);


            final HttpRequest request = new HttpRequest(fileLogUrl);
            request.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
            request.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
            // The declared length is the byte count of the whole assembled body, not of the file
            // alone.
            request.setRequestProperty(StringKeys.decode(""), String.valueOf(newbyte.length));
            request.setRequestProperty(StringKeys.decode(""), PushController.getInstance().getValue(headerName));

            request.setUseCaches(false);
            request.setDoInPut(true);
            request.setDoOutPut(true);
            request.setBody(newbyte);

            HttpResponse resp = HttpUtils.httpPost(context, request);

            int responseCode = resp.getResponseCode();
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + responseCode + StringKeys.decode("") + resp.toString());

            if (responseCode == 200) {
                value = resp.getResponseBody();
                Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + value);
                JSONObject json = new JSONObject(value);
                // Success needs a parseable JSON body; a non-JSON body throws, is caught below and
                // yields false.
                return !TextUtils.isEmpty(json.optString(StringKeys.decode("")));
            } else {
                value = resp.getResponseBody();
                // The body of a non-200 response goes to ReportManager before the method falls
                // through to return false.
                ReportManager.sendLaunchIntent(context, false, "", value);
                Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + value);
            }
        } catch (Throwable e) {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            return false;
        } finally {
            // Closes the file on every path, including the early return from the 200 branch.
            IoUtils2.closeQuietly(randomAccessFile);
        }

        return false;
    }

}
