/*
 * Minimal HttpURLConnection helpers. httpPost sends a string body and returns the response body as
 * a string, and httpDownload streams a default GET response into a file via saveStreamToFile. Both
 * log the status code and treat anything but 200 as failure. Both catch every throwable, so
 * callers see only null on error.
 */
package cn.jiguang.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.ads.util.StringKeys;
import cn.jiguang.log.Logger2;

public class HttpUtils2 {
	public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(StringKeys.decode(""), Locale.ENGLISH );
	
	
	/**
	 * Replaces any existing file at absFilePath and copies the stream in 8 KB chunks. Both the
	 * input and output streams are closed in finally even when copying throws, and IOExceptions
	 * propagate to the caller.
	 */
	public static File saveStreamToFile(String absFilePath, InputStream instream) throws IOException {
		File targetFile = new File(absFilePath);
		if (! targetFile.getParentFile().exists()) {
			targetFile.mkdirs();
		}
		if (targetFile.exists()) {
			targetFile.delete();
		}
		targetFile.createNewFile();
		OutputStream outstream = null;
		try {
    		outstream = new FileOutputStream(targetFile);
    		byte[] buf = new byte[8 * 1024];
    		int byteRead = 0;
    		while((byteRead = instream.read(buf)) > 0){
    			outstream.write(buf, 0, byteRead);
  		    }
    		outstream.flush();
		} finally {
			if (instream != null) {
				instream.close();
			}
			if (outstream != null) {
				outstream.close();
			}
		}
		
		return targetFile;
	}
	
	public static String httpPost(String requestUrl, int timeOutMs, String content) {
		String output = null;
		try {
			HttpURLConnection conn = openConnection2(requestUrl);
			conn.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
			conn.setConnectTimeout(timeOutMs);
			conn.setReadTimeout(timeOutMs);
			conn.setRequestMethod(StringKeys.decode(""));
			conn.setDoOutput(true);
			conn.setDoInput(true);
			
			// getBytes() uses the platform default charset. A null content throws here and is
			// caught below, which returns null.
			byte[] byteArray = content.getBytes();
			conn.getOutputStream().write(byteArray);
		    int statusCode = conn.getResponseCode();
		    Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + requestUrl + StringKeys.decode("") + statusCode);
		    // Non-200 responses, including other 2xx codes, return null without the body being
		    // read.
		    if (HttpURLConnection.HTTP_OK != statusCode) {
		    		return output;
		    }
		    
		    InputStream instream = conn.getInputStream();
		    byte[] body = readStream(instream);
		    if (body != null) {
		    		output = new String(body, StringKeys.decode(""));
		    }
		} catch (Throwable e) {
			Logger2.logException(StringKeys.decode(""), StringKeys.decode("") + requestUrl + StringKeys.decode(""), e);
		}
		return output;
	}
	
	public static HttpURLConnection openConnection2(String requestUrl) throws IOException {
		URL url = new URL(requestUrl);
		return (HttpURLConnection) url.openConnection();
	}
	
	/**
	 * Reads to end of stream into memory and closes in afterwards. A read error is logged and
	 * yields null, but an exception from close still propagates.
	 */
	public static byte[] readStream(InputStream in) throws IOException{
		byte[] body = null;
		ByteArrayOutputStream bos = null;
        try{
        		bos = new ByteArrayOutputStream();  
            byte[] buffer = new byte[1024];
            int len = 0;
            while((len = in.read(buffer)) != -1){
                bos.write(buffer, 0, len);
            }
            bos.flush();
            body = bos.toByteArray();
        } catch(Throwable e) {
        	    Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        } finally{
        		if (in != null) {
        			in.close();
        		}
            if (bos != null) {
            		bos.close();
            }
        }
        
        return body;
	}
	
	
	/**
	 * The timeout covers both connect and read. The target file is touched only after a 200
	 * response, so a failed request leaves any existing file in place.
	 */
	public static File httpDownload(String requestUrl, int timeOutMs, String filePath) {
		File file = null;
		try {
			HttpURLConnection conn = openConnection2(requestUrl);
			conn.setConnectTimeout(timeOutMs);
			conn.setReadTimeout(timeOutMs);
			
		    int statusCode = conn.getResponseCode();
		    Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + requestUrl + StringKeys.decode("") + statusCode);
		    if (HttpURLConnection.HTTP_OK != statusCode) {
		    		return file;
		    }
		    InputStream in = conn.getInputStream();
		    file = saveStreamToFile(filePath, in);
		} catch (Throwable e) {
			Logger2.logException(StringKeys.decode(""), StringKeys.decode("") + requestUrl + StringKeys.decode("") + e.getMessage(), e);
		}
		return file;
	}
}
