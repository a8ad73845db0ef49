/*
 * Downloads the body of an HTTP URL as text or as bytes, with several retry schemes built on
 * HttpURLConnection. fetchStringWithRetry and fetchBytesWithBackoff loop internally, clamping the
 * retry count and delay and sleeping between tries, while fetchBytesOnce makes one timed request
 * with a size ceiling. fetchBytes, fetchBytesAttempts and fetchBytesRetry repeat one of those
 * until a non-null array comes back. Failed fetches give null instead of an exception. A shared
 * static map can record URLs whose single fetch timed out; getCached reads it and removeCached
 * clears entries.
 */
package cn.jpush.android.net;

import cn.jpush.android.ad.StringDecoder;
import cn.jpush.android.ad.IoUtils2;
import cn.jpush.android.helper.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.conn.ConnectTimeoutException;

import app.ads.util.StringKeys;

public class HttpFetcher {
    public static final String DECODED_PRIMARY = StringDecoder.decode(new byte[]{});
    public static final String DECODED_SECONDARY = StringDecoder.decode(new byte[]{});
    /**
     * Shared by getCached, removeCached and the timeout branch of fetchBytesOnce, keyed by the
     * exact URL string passed in.
     */
    public static HashMap<String, String> cache;

    static {
        cache = new HashMap<String, String>();
    }

    /**
     * Returns null when the URL was never recorded or the map is empty.
     */
    public static String getCached(final String url) {
        String s = null;
        if (cache != null && cache.size() > 0 && cache.containsKey(url)) {
            s = cache.get(url);
        }
        return s;
    }

    /**
     * Returns the body as text only for a 200 answer; any other code or failure leads to another
     * try, and null comes back once all tries are spent.
     */
    public static String fetchStringWithRetry(final String url, int retries, long delay) {
        String result = null;
        int responseCode = -1;
        int attempt = 0;
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + url);
        // Out-of-range values are replaced, not capped: 0 or 11 retries both become 1, and a delay
        // of 100 ms or 70000 ms becomes 2000 ms.
        if (retries < 1 || retries > 10) {
            retries = 1;
        }
        if (delay < 200L || delay > 60000L) {
            delay = 2000L;
        }
        // one first attempt plus up to "retries" repeats
        while (true) {
            // With retries 3 the loop opens up to four connections, and the pause before each
            // repeat stays at the same delay.
            HttpURLConnection httpURLConnection = null;
            InputStream inputStream = null;
            try {
                try {
                    final URL endpoint = new URL(url);
                    httpURLConnection = (HttpURLConnection)endpoint.openConnection();
                    httpURLConnection.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
                    httpURLConnection.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
                    responseCode = httpURLConnection.getResponseCode();
                    Logger.v(StringKeys.decode(""), StringKeys.decode("") + responseCode);
                    if (responseCode == 200) {
                        inputStream = httpURLConnection.getInputStream();
                        result = new String(readStream(inputStream), StringKeys.decode(""));
                        return result;
                    }
                }
                catch (Throwable ex) {
                    Logger.d(StringKeys.decode(""), StringKeys.decode("") + attempt + StringKeys.decode("") + responseCode);
                }
                finally {
                    // This cleanup also runs on the early return in the 200 branch, so the string
                    // is fully built before the stream is closed.
                    if (httpURLConnection != null) {
                        try {
                            httpURLConnection.disconnect();
                        }
                        catch (Throwable t) {}
                    }
                    IoUtils2.closeQuietly(inputStream);
                }
            }
            catch (Exception ex2) {
                Logger.d(StringKeys.decode(""), StringKeys.decode("") + ex2.getMessage());
            }
            catch (AssertionError assertionError) {
                Logger.e(StringKeys.decode(""), StringKeys.decode("") + assertionError.toString());
            }
            // result is still null here, because a successful decode returns at once.
            if (attempt >= retries) {
                return result;
            }
            attempt++;
            try {
                // An interrupt during the pause is swallowed and the next attempt starts at once.
                Thread.sleep(delay);
            }
            catch (InterruptedException ignored) {}
        }
    }

    /**
     * All fetch methods read response bodies through this single delegate to IoUtils2.readBytes.
     */
    public static byte[] readStream(final InputStream inputStream) throws IOException {
        return IoUtils2.readBytes(inputStream);
    }
  
    /**
     * Single fetches without timeout recording, repeated up to attempts times.
     */
    public static byte[] fetchBytes(final String url, final int attempts, final int maxLength) {
        return fetchBytesAttempts(url, attempts, maxLength, false);
    }

    public static byte[] fetchBytesAttempts(String url, int attempts, int maxLength, boolean recordTimeout) {
        byte[] data = null;
        // Stops at the first non-null array, with no pause between requests; attempts of 0 or less
        // make no request and return null.
        for (int attempt = 0; attempt < attempts; attempt++) {
            data = fetchBytesOnce(url, maxLength, recordTimeout);
            if (data != null) {
                break;
            }
        }
        return data;
    }

    public static byte[] fetchBytesRetry(String url, int retries, long delay, int attempts) {
        byte[] data = null;
        // Each outer attempt runs a whole backoff cycle, so attempts 2 with retries 3 can mean up
        // to eight connections.
        for (int attempt = 0; attempt < attempts; attempt++) {
            data = fetchBytesWithBackoff(url, retries, delay);
            if (data != null) {
                break;
            }
        }
        return data;
    }

    /**
     * Makes one request with a 30 s connect and 5 s read timeout and returns the full body only
     * for a 200 answer that passes the length checks.
     */
    public static byte[] fetchBytesOnce(final String url, int maxLength, final boolean recordTimeout) {
        byte[] readStream = null;
        String blockString = StringKeys.decode("");
        String blockString2 = StringKeys.decode("");
        Logger.d(blockString, blockString2 + url);
        // the limit never goes below 30720 bytes
        if (maxLength <= 30720) {
        	maxLength = 30720;
        }
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        try {
        	urlConnection = (HttpURLConnection) new URL(url).openConnection();
            urlConnection.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
            urlConnection.addRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
            urlConnection.setConnectTimeout(30000);
            urlConnection.setReadTimeout(5000);
            int responseCode = urlConnection.getResponseCode();
            // 400 and 404 get their own log lines, and every other code is logged with its number;
            // all of them give null.
            if (200 != responseCode) {
                String tag;
                String message;
            	if (400 == responseCode) {
            		tag = StringKeys.decode("");
                	message = StringKeys.decode("") + url;
                } else if (404 == responseCode) {
                	tag = StringKeys.decode("");
                	message = StringKeys.decode("") + url;
                } else {
                	tag = StringKeys.decode("");
                	final StringBuilder sb = new StringBuilder();
                	sb.append(StringKeys.decode(""));
                	sb.append(responseCode);
                	sb.append(StringKeys.decode(""));
                	sb.append(url);
                	message = sb.toString();
                }
                Logger.d(tag, message);
                return null;
            }
            // getContentLength gives -1 when the server sends no length; then neither -1 >
            // maxLength nor length < -1 holds, so the body is returned as read.
            int contentLength = urlConnection.getContentLength();
            inputStream = urlConnection.getInputStream();
            if (inputStream != null) {
                readStream = readStream(inputStream);
            } else {
            	readStream = null;
            }
            // A declared length of 0 or a missing stream ends in null. The limit is checked only
            // against the declared length, after the whole body is read: a header of 40000 with
            // the default limit of 30720 drops the data.
            if (readStream != null && contentLength != 0) {
                if (contentLength > maxLength) {
                    Logger.d(StringKeys.decode(""), StringKeys.decode("") + maxLength);
                    return null;
                }
                // A body shorter than the declared length is treated as truncated and discarded.
                if (readStream.length < contentLength) {
                    Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                    return null;
                }
                return readStream;
            }
            Logger.d(StringKeys.decode(""), StringKeys.decode(""));
            return null;
        }
        catch (ConnectTimeoutException | SocketTimeoutException timeout) {
            // Only timeouts mark the URL in the shared map, and only when recordTimeout is set;
            // fetchBytes passes false.
            if (recordTimeout) {
                cache.put(url, StringKeys.decode(""));
            }
            return readStream;
        }
        catch (Throwable t) {
        	Logger.w(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
        	return readStream;
        }
        finally {
            // Runs after every return above, so the stream and connection are closed however the
            // method ends.
            try {
                if (inputStream != null) {
                	inputStream.close();
                }
                if (urlConnection != null) {
                	urlConnection.disconnect();
                }
            }
            catch (Throwable t2) {}
        }
    }

    /**
     * A URL that is not in the map changes nothing, and errors during removal are swallowed.
     */
    public static void removeCached(String url) {
        try {
            if (cache != null) {
                cache.remove(url);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns the body for a 200 answer with a nonzero declared length and a complete read;
     * non-200 codes, peer-verification failures and general exceptions are retried up to retries
     * times.
     */
    public static byte[] fetchBytesWithBackoff(final String url, int retries, long delay) {
        int responseCode = -1;
        // Same clamping as fetchStringWithRetry: values outside 1..10 and 200..60000 ms fall back
        // to 1 and 2000 ms.
        if (retries < 1 || retries > 10) {
        	retries = 1;
        }
        if (delay < 200L || delay > 60000L) {
        	delay = 2000L;
        }
        String blockString = StringKeys.decode("");
        String blockString2 = StringKeys.decode("");
        Logger.d(blockString, blockString2 + url);
        int attempt = 0;
        InputStream inputStream = null;
        HttpURLConnection urlConnection = null;
        int contentLength = 0;
        while (true) {
            byte[] readStream = null;
            // non-200 answers and most errors are retried; a handshake failure is reported at once
            boolean retry = false;
            try {
                urlConnection = (HttpURLConnection) new URL(url).openConnection();
                urlConnection.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
                urlConnection.addRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
                responseCode = urlConnection.getResponseCode();
                Logger.v(StringKeys.decode(""), StringKeys.decode("") + responseCode);
                if (responseCode == 200) {
                    contentLength = urlConnection.getContentLength();
                    inputStream = urlConnection.getInputStream();
                    if (inputStream != null) {
                        readStream = readStream(inputStream);
                    }
                } else {
                    retry = true;
                }
            } catch (SSLPeerUnverifiedException sSLPeerUnverifiedException) {
                Logger.ee(StringKeys.decode(""), StringKeys.decode(""));
                retry = true;
            } catch (SSLHandshakeException sSLHandshakeException) {
                Logger.dd(StringKeys.decode(""), StringKeys.decode("") + sSLHandshakeException.getMessage());
            } catch (Exception exception) {
                Logger.d(StringKeys.decode(""), StringKeys.decode("") + exception.getMessage());
                retry = true;
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            // Reached without retry after a 200 answer or a handshake failure; the latter falls
            // through to the code-based logging with the last response code seen.
            if (!retry) {
                if (200 == responseCode) {
                    try {
                        if (contentLength != 0) {
                            // If the 200 answer had no stream, readStream is null here, and the
                            // exception from reading its length is caught below, also giving null.
                            if (readStream.length < contentLength) {
                                Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                                return null;
                            }
                            return readStream;
                        }
                        Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                        return null;
                    } catch (Exception e) {
                        Logger.d(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
                        return null;
                    }
                }
                if (400 == responseCode) {
                    Logger.d(StringKeys.decode(""), StringKeys.decode("") + url);
                } else if (404 == responseCode) {
                    Logger.d(StringKeys.decode(""), StringKeys.decode("") + url);
                } else {
                    Logger.d(StringKeys.decode(""), StringKeys.decode("") + responseCode + StringKeys.decode("") + url);
                }
                return null;
            }
            // attempt counts the repeats already made, so retries 3 allows four connections in
            // all.
            if (attempt >= retries) {
                return null;
            }
            attempt++;
            // the pause grows with every attempt
            long pause = attempt * delay;
            try {
                Thread.sleep(pause);
            } catch (InterruptedException e) {
            }
        }
    }
}
