package app.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.net.Uri;

import com.brilaria.lazyprofit.activity.VipBuyActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import snow.MainActivity;
import snow.MediaActivity;
import snow.SafeLaunchActivity;

import app.common.ui.api.options.LaunchOptions;
import app.common.ui.api.options.MediaSource;
import app.common.ui.model.impl.DefaultController;
import app.common.ui.model.impl.DefaultRenderer;
import app.common.ui.model.impl.EmptyPlaylist;
import app.common.ui.model.impl.EpisodeSource;
import app.common.ui.model.impl.StreamSource;
import app.content.UrlSource;
import app.core.ui.api.handler.RouteHandler;
import app.core.ui.feature.StringCodec;
import app.core.ui.feature.data.PageTabs;
import app.core.ui.feature.data.PageEntry;
import app.core.ui.feature.data.PageRegistry;
import app.launcher.PageLauncher;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LinkRouter {

    public static final Map<Integer, Class<? extends Activity>> ROUTES;
    public static final UriMatcher matcher;
    public static final LinkRouter INSTANCE = new LinkRouter();

    static {
        ROUTES = new LinkedHashMap<>();
        matcher = new UriMatcher(-1);
        // Each page is registered under its position in the route table.
        for (IndexedValue<? extends Map.Entry<String, ? extends Class<? extends Activity>>> next : CollectionsKt.withIndex(ActivityRoutes.ROUTES.entrySet())) {
            ROUTES.put(next.getIndex(), next.getValue().getValue());
            matcher.addURI(StringCodec.decode(""), next.getValue().getKey(), next.getIndex());
        }
    }

    private LinkRouter() {
    }

    public final Intent resolve(Context context, Intent intent) {
        Uri data = intent.getData();
        String valueOf = data != null ? data.toString() : null;
        if (!(valueOf != null && !StringsKt.isBlank(valueOf))) {
            return null;
        }
        int match = matcher.match(data);
        if (match == -1) {
            return null;
        }
        Class<? extends Activity> routeClass = MapsKt.getValue(ROUTES, match);
        if (Intrinsics.areEqual(routeClass, MediaActivity.class)) {
            if (data != null) {
                Iterable<String> names = data.getQueryParameterNames();
                if (names != null) {
                    Iterator<String> it = names.iterator();
                    while (it.hasNext()) {
                        String name = it.next();
                        intent.putExtra(name, data.getQueryParameter(name));
                    }
                }
            }
            Uri uri = intent.getData();
            String path;
            if (uri != null && (path = uri.getPath()) != null
                    && StringsKt.startsWith(path, StringCodec.decode(""), false)) {
                String stringExtra = intent.getStringExtra(StringCodec.decode(""));
                String url = stringExtra != null ? stringExtra : "";
                MediaActivity.Companion companion = MediaActivity.Companion;
                LaunchOptions.Builder builder = new LaunchOptions.Builder();
                builder.setAutoPlay(true);
                builder.setFullscreen(true);
                builder.setSource(new UrlSource(url));
                builder.setStartIndex(intent.getIntExtra(StringCodec.decode(""), -1));
                builder.setRenderer(new DefaultRenderer());
                builder.setController(new DefaultController());
                builder.setFlags(7);
                Intent result = companion.newIntent(context, builder.build());
                if (data != null) {
                    Iterable<String> names = data.getQueryParameterNames();
                    if (names != null) {
                        Iterator<String> it2 = names.iterator();
                        while (it2.hasNext()) {
                            String name = it2.next();
                            result.putExtra(name, data.getQueryParameter(name));
                        }
                    }
                }
                return result;
            }
            int intExtra = intent.getIntExtra(StringCodec.decode(""), -1);
            String episodeExtra = intent.getStringExtra(StringCodec.decode(""));
            String episodeText = episodeExtra != null
                    ? StringsKt.trim(episodeExtra).toString() : StringCodec.decode("");
            int episode = 0;
            try {
                episode = Integer.parseInt(episodeText);
            } catch (Exception e) {
                // not a number: keep the default
            }
            if (intent.getStringExtra(StringCodec.decode("")) == null && intExtra <= 0) {
                MediaActivity.Companion companion = MediaActivity.Companion;
                LaunchOptions.Builder builder = new LaunchOptions.Builder();
                builder.setAutoPlay(false);
                builder.setFullscreen(true);
                builder.setLooping(true);
                builder.setPlaylist(new EmptyPlaylist());
                builder.setMuted(true);
                builder.setStartIndex(intent.getIntExtra(StringCodec.decode(""), -1));
                builder.setRenderer(new DefaultRenderer());
                builder.setMode(2);
                builder.setType(9);
                builder.setFlags(7);
                Intent result = companion.newIntent(context, builder.build());
                if (data != null) {
                    Iterable<String> names = data.getQueryParameterNames();
                    if (names != null) {
                        Iterator<String> it3 = names.iterator();
                        while (it3.hasNext()) {
                            String name = it3.next();
                            result.putExtra(name, data.getQueryParameter(name));
                        }
                    }
                }
                return result;
            }
            String typeExtra = intent.getStringExtra(StringCodec.decode(""));
            String typeText = typeExtra != null
                    ? StringsKt.trim(typeExtra).toString() : StringCodec.decode("");
            int sourceType = 1;
            try {
                sourceType = Integer.parseInt(typeText);
            } catch (Exception e) {
                // not a number: keep the default
            }
            String sourceExtra = intent.getStringExtra(StringCodec.decode(""));
            if (sourceExtra == null) {
                sourceExtra = "";
            }
            MediaSource source = sourceType != 1
                    ? sourceType != 21 ? sourceType != 22 ? null : new StreamSource(sourceExtra, true)
                    : new StreamSource(sourceExtra, false)
                    : new EpisodeSource(sourceExtra, "", episode, null);
            int position = 0;
            try {
                String positionExtra = intent.getStringExtra(StringCodec.decode(""));
                if (positionExtra != null) {
                    position = Integer.parseInt(StringsKt.trim(positionExtra).toString());
                }
            } catch (Exception e) {
                // not a number: keep the default
            }
            String flagExtra = intent.getStringExtra(StringCodec.decode(""));
            boolean autoPlay = Intrinsics.areEqual(flagExtra != null
                    ? StringsKt.trim(flagExtra).toString() : null, StringCodec.decode(""));
            MediaActivity.Companion companion = MediaActivity.Companion;
            LaunchOptions.Builder builder = new LaunchOptions.Builder();
            builder.setAutoPlay(autoPlay);
            builder.setFullscreen(true);
            builder.setLooping(true);
            builder.setSource(source);
            builder.setStartIndex(intent.getIntExtra(StringCodec.decode(""), -1));
            builder.setStartPosition(position);
            builder.setRenderer(new DefaultRenderer());
            builder.setController(new DefaultController());
            builder.setFlags(7);
            Intent result = companion.newIntent(context, builder.build());
            if (data != null) {
                Iterable<String> names = data.getQueryParameterNames();
                if (names != null) {
                    Iterator<String> it4 = names.iterator();
                    while (it4.hasNext()) {
                        String name = it4.next();
                        result.putExtra(name, data.getQueryParameter(name));
                    }
                }
            }
            return result;
        }
        if (Intrinsics.areEqual(routeClass, MainActivity.class)) {
            String firstParam = "";
            String secondParam = "";
            String thirdParam = "";
            if (data != null) {
                Iterable<String> names = data.getQueryParameterNames();
                if (names != null) {
                    // The same fixed keys are read once per query parameter.
                    for (String name : names) {
                        String value = data.getQueryParameter(StringCodec.decode(""));
                        if (value == null) {
                            value = "";
                        }
                        firstParam = value;
                        String value2 = data.getQueryParameter(StringCodec.decode(""));
                        if (value2 == null) {
                            value2 = "";
                        }
                        secondParam = value2;
                        String value3 = data.getQueryParameter(StringCodec.decode(""));
                        if (value3 == null) {
                            value3 = "";
                        }
                        thirdParam = value3;
                    }
                }
            }
            Pair<Integer, PageEntry> pair = PageRegistry.INSTANCE.get().query(firstParam, secondParam, thirdParam);
            if (pair != null) {
                intent.putExtra(StringCodec.decode(""), pair.getFirst().intValue());
                PageRegistry.INSTANCE.get().setSelection(pair.getSecond());
                MainActivity.Companion.setTargetUri(firstParam);
            } else {
                intent.putExtra(StringCodec.decode(""), PageTabs.getZero());
            }
            intent.setClass(context, routeClass);
            return intent;
        } else if (Intrinsics.areEqual(routeClass, VipBuyActivity.class)) {
            // The value of the last query parameter is used; a missing value counts as empty.
            String lastValue = "";
            if (data != null) {
                Iterable<String> names = data.getQueryParameterNames();
                if (names != null) {
                    Iterator<String> it5 = names.iterator();
                    while (it5.hasNext()) {
                        lastValue = data.getQueryParameter(it5.next());
                        if (lastValue == null) {
                            lastValue = "";
                        }
                    }
                }
            }
            PageLauncher.openPageInternal$default(context, lastValue, 0, null, 0.0f, null, null, 124, null);
            return null;
        } else {
            intent.setClass(context, routeClass);
            if (data != null) {
                Iterable<String> names = data.getQueryParameterNames();
                if (names != null) {
                    Iterator<String> it6 = names.iterator();
                    while (it6.hasNext()) {
                        String name = it6.next();
                        intent.putExtra(name, data.getQueryParameter(name));
                    }
                }
            }
            return intent;
        }
    }

    public final RouteHandler getHandler() {
        return new DefaultRouteHandler();
    }

    public final Uri buildUri(String str) {
        Uri uri = new Uri.Builder().scheme(StringCodec.decode("")).authority(StringCodec.decode("")).path(str).build();
        return uri;
    }

    public final boolean matches(Uri uri) {
        return matcher.match(uri) != -1;
    }

    public static final class DefaultRouteHandler implements RouteHandler {
        DefaultRouteHandler() {
        }

        @Override
        public boolean canHandle(String str) {
            if (str != null && !StringsKt.isBlank(str)) {
                return LinkRouter.INSTANCE.matches(Uri.parse(str));
            }
            return false;
        }

        @Override
        public boolean launch(Context context, String str, int i, String str2, boolean z) {
            return SafeLaunchActivity.HELPER.launchUri(context, str, i, str2, z);
        }

        @Override
        public Uri toUri(String str) {
            return LinkRouter.INSTANCE.buildUri(str);
        }
    }
}
