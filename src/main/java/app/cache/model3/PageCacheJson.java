package app.cache.model3;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.text.codec.StringCodec;
import app.pagecache.PageCache;
import app.pagecache.PageEntry;

import kotlin.TypeCastException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class PageCacheJson {
    public static final Codec INSTANCE;

    static {
        StringCodec.decode("");
        StringCodec.decode("");
        StringCodec.decode("");
        StringCodec.decode("");
        StringCodec.decode("");
        StringCodec.decode("");
        StringCodec.decode("");
        StringCodec.decode("");
        StringCodec.decode("");
        StringCodec.decode("");
        INSTANCE = new Codec((DefaultConstructorMarker)null);
    }

    public static final class Codec {
        public Codec() {}

        public Codec(DefaultConstructorMarker marker) {
            this();
        }

        public final String encodePage(String url, String title, long expireTime, int version, int position) throws JSONException {
            Intrinsics.checkNotNullParameter(url, StringCodec.decode(""));
            Intrinsics.checkNotNullParameter(title, StringCodec.decode(""));
            JSONObject object = new JSONObject();
            object.put(StringCodec.decode(""), (Object)url);
            object.put(StringCodec.decode(""), (Object)title);
            object.put(StringCodec.decode(""), expireTime);
            object.put(StringCodec.decode(""), version);
            object.put(StringCodec.decode(""), position);
            String json = object.toString();
            Intrinsics.checkNotNullExpressionValue(json, StringCodec.decode(""));
            return json;
        }

        // True when the lower-cased url equals one of two fixed values, or the lower-cased query contains a fixed value.
        public final boolean matches(String url, String query) {
            boolean matchesUrl = false;
            boolean matchesQuery = false;
            if (!TextUtils.isEmpty((CharSequence)url)) {
                if (url == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                if (url == null) {
                    throw new TypeCastException(StringCodec.decode(""));
                }

                String lowerUrl = url.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerUrl, StringCodec.decode(""));
                String lowerCandidate = StringCodec.decode("").toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCandidate, StringCodec.decode(""));
                matchesUrl = TextUtils.equals((CharSequence)lowerUrl, (CharSequence)lowerCandidate);
                if (!matchesUrl) {
                    lowerUrl = url.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerUrl, StringCodec.decode(""));
                    lowerCandidate = StringCodec.decode("").toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerCandidate, StringCodec.decode(""));
                    matchesUrl = TextUtils.equals((CharSequence)lowerUrl, (CharSequence)lowerCandidate);
                }
            }

            if (!TextUtils.isEmpty((CharSequence)query)) {
                if (query == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                if (query == null) {
                    throw new TypeCastException(StringCodec.decode(""));
                }

                String lowerQuery = query.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerQuery, StringCodec.decode(""));
                matchesQuery = StringsKt.contains((CharSequence)lowerQuery, (CharSequence)StringCodec.decode(""), false);
            }

            return matchesUrl || matchesQuery;
        }

        public final int getVersion(String json) {
            CachedPage page = this.parsePage(json);
            return page != null ? page.getVersion() : -1;
        }

        public final String extractUrl(String json) {
            CachedPage page = this.parsePage(json);
            return page != null ? page.getUrl() : null;
        }

        public final boolean save(String path, List<? extends PageEntry> pages) {
            Intrinsics.checkNotNullParameter(path, StringCodec.decode(""));
            Intrinsics.checkNotNullParameter(pages, StringCodec.decode(""));
            PageCache writer = new PageCache();
            return writer.saveEntries(path, (List) pages);
        }

        public final String stripContent(String json) throws JSONException {
            Intrinsics.checkNotNullParameter(json, StringCodec.decode(""));
            JSONObject object = new JSONObject(json);
            object.put(StringCodec.decode(""), (Object)"");
            String result = object.toString();
            Intrinsics.checkNotNullExpressionValue(result, StringCodec.decode(""));
            return result;
        }

        public final String encodeItems(List<PageEntry> pages) throws JSONException {
            if (pages == null) {
                return "";
            } else {
                JSONObject object = new JSONObject();
                JSONArray array = new JSONArray();

                for(PageEntry item :pages) {
                    String name = item.getUrl();
                    float value = item.getScore();
                    JSONObject itemObject = new JSONObject();
                    itemObject.put(StringCodec.decode(""), (Object)name);
                    itemObject.put(StringCodec.decode(""), (Object)String.valueOf(value));
                    array.put((Object)itemObject);
                }

                String arrayJson = array.toString();
                Intrinsics.checkNotNullExpressionValue(arrayJson, StringCodec.decode(""));
                object.put(StringCodec.decode(""), (Object)arrayJson);
                String result = object.toString();
                Intrinsics.checkNotNullExpressionValue(result, StringCodec.decode(""));
                return result;
            }
        }

        public final PageItemList parseItemList(String json) throws JSONException {
            if (TextUtils.isEmpty((CharSequence)json)) {
                return new PageItemList((List)(new ArrayList()));
            } else {
                JSONObject object = new JSONObject(json);
                JSONArray array = new JSONArray(object.getString(StringCodec.decode("")));
                List entries = (List)(new ArrayList());
                int size=array.length();
                for(int i = 0; i < size; ++i) {
                    Object value = array.get(i);
                    if (value == null) {
                        throw new TypeCastException(StringCodec.decode(""));
                    }

                    JSONObject itemObject = (JSONObject)value;

                    String name = itemObject.getString(StringCodec.decode(""));
                    String valueText = itemObject.getString(StringCodec.decode(""));
                    Intrinsics.checkNotNullExpressionValue(valueText, StringCodec.decode(""));
                    PageEntry element = new PageEntry(name, Float.parseFloat(valueText));
                    entries.add(element);
                }

                return new PageItemList(entries);
            }
        }

        // Builds the seconds part first, then prepends the minutes and, if any, the hours.
        public final String formatDuration(long millis) {
            long seconds = (long)Math.ceil((double)((float)millis * 1.0F / (float)1000));
            StringBuilder builder = new StringBuilder();
            int secondPart = (int)(seconds % (long)60);
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String secondDisplay = String.format(StringCodec.decode(""), Arrays.copyOf(new Object[]{secondPart}, 1));
            Intrinsics.checkNotNullExpressionValue(secondDisplay, StringCodec.decode(""));
            builder.append(secondDisplay);
            long minutes = seconds / (long)60;
            int minutePart = (int)(minutes % (long)60);
            String minuteDisplay;
            if (minutePart != 0) {
                stringCompanion = StringCompanionObject.INSTANCE;
                minuteDisplay = String.format(StringCodec.decode(""), Arrays.copyOf(new Object[]{minutePart}, 1));
                Intrinsics.checkNotNullExpressionValue(minuteDisplay, StringCodec.decode(""));
            } else {
                minuteDisplay = StringCodec.decode(minutes > (long)59 ? "" : "");
            }

            builder.insert(0, minuteDisplay);
            long hours = minutes / (long)60;
            if (hours != (long)0) {
                builder.insert(0, hours + ":");
            }


            String result = builder.toString();
            Intrinsics.checkNotNullExpressionValue(result, StringCodec.decode(""));
            return result;
        }

        public final CachedPage parsePage(String json) {
            CachedPage page;
            try {
                JSONObject object = new JSONObject(json);
                String value = object.getString(StringCodec.decode(""));
                Intrinsics.checkNotNullExpressionValue(value, StringCodec.decode(""));
                String url = value;
                value = object.getString(StringCodec.decode(""));
                Intrinsics.checkNotNullExpressionValue(value, StringCodec.decode(""));
                String title = value;
                long expirationTime = object.getLong(StringCodec.decode(""));
                int version = object.getInt(StringCodec.decode(""));
                int position = object.getInt(StringCodec.decode(""));
                page = new CachedPage(url, title, expirationTime, version, position);
            } catch (Exception e) {
                page = null;
            }

            return page;
        }
    }
}
