package app.dialog.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableSet;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.net.http.model.ConnectionKey;
import app.net.http.util.OkHttpDataSourceFactory;
import app.net.http.util.OkHttpClientProvider;
import app.net.http.util.EventTracker;
import app.media.source.MediaSourceFactory;
import app.ads.util.StringDecoder2;
import app.sdk.io.TextFiles;
import app.storage.StoragePaths;

public class VideoCacheDownloader {
    public String url;
    public Map<String, String> headers;
    public Context context;
    public static final String  USER_AGENT = StringDecoder2.decode("");
    public static Cache simpleCache;
    public static File cacheDir;
    public static EventTracker currentTask = null;
    public static final Deque<EventTracker> pendingTasks = new ArrayDeque<>();
    public static final EventTracker.TaskPool taskPool = EventTracker.TaskPool.create();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 10000) {
                startNext();
            }
        }
    };
    public static MediaSourceFactory mediaSourceInterceptor;

    public VideoCacheDownloader(Context context, @Nullable Map<String, String> headers) {
        this.context = context.getApplicationContext();
        this.headers = headers;
        initCacheDir(context);
    }

    public static void enqueue(List<ConnectionKey> list) {
        if (list == null) return;
        try {
            pendingTasks.clear();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        List<ConnectionKey> adTask = new ArrayList<>(list);
        for (ConnectionKey connectionKey : adTask) {
            String urlString = connectionKey.getUrl();
            String ua = connectionKey.getUserAgent();
            if (!urlString.isEmpty()) {
                Pattern patt = Patterns.WEB_URL;
                Matcher matcher = patt.matcher(urlString);
                matcher.matches();
            }
            EventTracker task = taskPool.acquire();
            task.setUrl(urlString);
            task.setUserAgent(ua);
            try {
                pendingTasks.add(task);
            } catch (Exception ex) {
                taskPool.release(task);
            }
        }
        mainHandler.sendEmptyMessage(10000);
    }

    public static ArrayList<StreamKey> createStreamKeys() {
        final ArrayList<StreamKey> list = new ArrayList<>();
        list.add(new StreamKey(0, 0));
        return list;
    }

    @SuppressLint("WrongConstant")
    public static int inferType(String url, @Nullable String overrideExtension) {
        String path = url == null ? null : url.toLowerCase(Locale.US);
        if (path.startsWith(StringDecoder2.decode(""))) {
            return 4;
        }
        return inferContentType(Uri.parse(path), overrideExtension);
    }

    public static void processNext() {
        currentTask = pendingTasks.poll();
        if (currentTask == null) {
            return;
        }
        final EventTracker task = currentTask;
        Executors.newSingleThreadExecutor().submit(() -> {
            task.start(new EventTracker.CacheOps() {
                @Override
                public void onComplete() {
                    if (getPendingTasks().size() > 0) {
                        getMainHandler().sendEmptyMessage(10000);
                    }
                }

                @Override
                public void onFailed() {
                    if (getPendingTasks().size() > 0) {
                        getMainHandler().sendEmptyMessage(10000);
                    }
                }

                @Override
                public void onCancelled() {
                    if (getPendingTasks().size() > 0) {
                        getMainHandler().sendEmptyMessage(10000);
                    }
                }
            });

        });
    }

    public static boolean isCached(Cache cache, String contentUri) {
        long zero = 0;
        if (TextUtils.isEmpty(contentUri)) {
            return true;
        }
        String key = Uri.parse(contentUri).toString();
        if (!TextUtils.isEmpty(key)) {
            NavigableSet<CacheSpan> cachedSpans = cache.getCachedSpans(key);
            if (cachedSpans.size() != 0) {
                long contentLength = cache.getContentMetadata(key).get(StringDecoder2.decode(""), C.LENGTH_UNSET);
                 for (CacheSpan span : cachedSpans) {
                     zero += cache.शरत(key, span.मतव्रम्श, span.शरत);
                }
                return zero >= contentLength;
            }
        }
        return false;
    }

    public static int inferContentType(Uri uri, @Nullable String overrideExtension) {
        return Util.मतमषतत(uri, overrideExtension);
    }

    public static MediaSource buildSource(Context context, String url) {
       return newInstance(context, null).createMediaSource(url, true, true, true, cacheDir, StringDecoder2.decode(""));
    }

    public static boolean checkCached(Cache cache, String url, int playlistChunkCount) {
        if (TextUtils.isEmpty(url)) return false;
        String key = Uri.parse(url).toString();
        if (TextUtils.isEmpty(key)) return false;

        NavigableSet<CacheSpan> cachedSpans = cache.getCachedSpans(key);
        if (url.endsWith(StringDecoder2.decode(""))) return checkPlaylist(cache, url,cachedSpans, playlistChunkCount);

        return cachedSpans.size() > 0;
    }

    public static Deque getPendingTasks() {
        return pendingTasks;
    }

    public static void cancel() {
        cancelAll();
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    // Reads the cached playlist and checks its entries; a positive count stops after that many entries.
    public static boolean checkPlaylist(Cache cache, String url, NavigableSet<CacheSpan> cachedSpans, int playlistChunkCount) {
        Iterator<CacheSpan> firstSpanIterator = cachedSpans.iterator();
        if (!firstSpanIterator.hasNext()) {
            return false;
        }
        CacheSpan firstSpan = firstSpanIterator.next();
        if (firstSpan == null) {
            return false;
        }
        if (!firstSpan.isCached) {
            return false;
        }
        File file = firstSpan.file;
        if (file == null) {
            return false;
        }
        try {
            String playlist = TextFiles.readText(file);
            if (playlist.length() <= 0) {
                return false;
            }
            int last = url.lastIndexOf(StringDecoder2.decode(""));
            String baseUri = url.substring(last + 1);
            String absoluteUri = url.substring(0, last + 1);
            String playlistName = baseUri.split(StringDecoder2.decode(""))[0];
            String[] lines = playlist.split("\n");
            List<String> urlList = new ArrayList<>();
            for (String u : lines) {
                if (u.startsWith(playlistName)) {
                    urlList.add(absoluteUri + u);
                }
            }
            for (int index = 0; index < urlList.size(); index++) {
                if (playlistChunkCount > 0 && playlistChunkCount <= index) {
                    return true;
                }
                if (!checkCached(cache, urlList.get(index), -1)) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    public static synchronized Cache openCache(Context context, File cacheDir) {
        if (simpleCache == null) {
            simpleCache = new SimpleCache(cacheDir, new LeastRecentlyUsedCacheEvictor(536870912L));
        }
        return simpleCache;
    }

    public static VideoCacheDownloader newInstance(Context context, @Nullable Map<String, String> headers) {
        return new VideoCacheDownloader(context, headers);
    }

    public static void cancelAll() {
        try {
            pendingTasks.clear();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (currentTask != null) {
            currentTask.cancel();
            currentTask = null;
        }
    }

    public static void initCacheDir(Context context) {
        if (cacheDir == null) {
            cacheDir = new File(StoragePaths.getRootDir(context).getAbsolutePath(), StringDecoder2.decode(""));
        }
    }

    public static void startNext() {
        processNext();
    }

    public static Cache getCache(Context context) {
        try {
            initCacheDir(context);
            return openCache(context, cacheDir);
        } catch (Exception e) {
            return null;
        }
    }

    public final DataSource.Factory createDataSourceFactory(Context context, boolean signal, boolean bandwidthMeter, File cacheDir, String extension) {
        if (signal) {
            Cache cache = openCache(context, cacheDir);
            if (cache != null) {
                isCached(cache, url);
                CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory();
                cacheDataSourceFactory.setCache(cache);
                cacheDataSourceFactory.माम(createDefaultFactory(context, bandwidthMeter, extension));
                cacheDataSourceFactory.तततम(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
                return cacheDataSourceFactory;
            }
        }

        return createDefaultFactory(context, bandwidthMeter, extension);
    }

    public MediaSource createMediaSource(String url, boolean signal, boolean bandwidthMeter, boolean withMute, File cacheDir, @Nullable String overrideExtension) {
        MediaSource result = mediaSourceInterceptor != null ? mediaSourceInterceptor.createMediaSource(url, signal, bandwidthMeter, withMute, cacheDir) : null;
        if (result != null) {
            return result;
        }

        this.url = url;
        Uri uri = Uri.parse(url);
        int type = inferType(url, overrideExtension);
        String extension = headers != null ? headers.get(StringDecoder2.decode("")) : null;
        if (StringDecoder2.decode("").equals(uri.getScheme())) {
            DataSpec dataSpec = new DataSpec(uri);
            RawResourceDataSource rawResourceDataSource = new RawResourceDataSource(context);
            try {
                rawResourceDataSource.open(dataSpec);
            } catch (RawResourceDataSource.RawResourceDataSourceException e) {
                e.printStackTrace();
            }
            DataSource.Factory factory = new DataSource.Factory() {
                @Override
                public DataSource createDataSource() {
                    return rawResourceDataSource;
                }
            };
            return new ProgressiveMediaSource.Factory(factory).createMediaSource(toMediaItem(uri));
        }

        MediaSource mediaSource = null;

        if (type == C.TYPE_HLS) {
            mediaSource = new HlsMediaSource.Factory(createDataSourceFactory(context, signal, bandwidthMeter, cacheDir, extension)).createMediaSource(toMediaItem(uri));
        } else {
            mediaSource = new ProgressiveMediaSource.Factory(createDataSourceFactory(context, signal, bandwidthMeter, cacheDir, extension)).createMediaSource(toMediaItem(uri));
        }

        if (withMute) {
            return new LoopingMediaSource(mediaSource);
        }

        return mediaSource;
    }

    public final DataSource.Factory createHttpFactory(Context context, boolean signal, String userAgent) {
        String ua = userAgent == null ? Util.getUserAgent(context, USER_AGENT) : userAgent;
        HttpDataSource.BaseFactory httpDataSourceFactory = new OkHttpDataSourceFactory(OkHttpClientProvider.getClient(), ua, signal ? null : new DefaultBandwidthMeter.Builder(this.context).build());
        if (headers != null && headers.size() > 0) {
            httpDataSourceFactory.setDefaultRequestProperties(headers);
        }
        return httpDataSourceFactory;
    }

    public final DataSource.Factory createDefaultFactory(Context context, boolean signal, String extension) {
        DefaultBandwidthMeter meter = signal ? null : new DefaultBandwidthMeter.Builder(context).build();
        return new DefaultDataSourceFactory(context, meter, createHttpFactory(context,signal, extension));
    }

    public final MediaItem toMediaItem(Uri uri) {
        return MediaItem.fromUri(uri);
    }
}
