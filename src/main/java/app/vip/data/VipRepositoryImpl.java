package app.vip.data;

import com.brilaria.lazyprofit.bean.BarrageAndComment;
import com.brilaria.lazyprofit.bean.VipGoods;
import com.brilaria.lazyprofit.bean.VipGoodsGroup;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONArray;

import app.ads.util.StringKeys;
import app.feature.vip.handler.BarrageListParser;
import app.equity.handler.SessionProvider;
import app.report.model.ReportLogKt;
import app.common.util.WidgetUpdater;
import app.broadcast.AppStorage;
import app.sdk.device.AppFacade;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VipRepositoryImpl implements BarrageRepository {
    public static final String CACHE_KEY = StringKeys.text("");
    public static final String TAG = StringKeys.text("");
    public static final String BARRAGE_PREFIX = StringKeys.text("");
    public static final String BARRAGE_FILE = StringKeys.text("");
    public static final String DEFAULT_BARRAGE_JSON = StringKeys.text("");
    public static final VipRepositoryImpl INSTANCE = new VipRepositoryImpl();
    public static final VipRepositoryImpl Companion = INSTANCE;
    public static List<VipGoods> goods = null;
    public static String cachedConfig = "";
    public static String groupVersion = "";
    public static JSONArray barrageJson = null;
    public static final Lazy vipProviderLazy = LazyKt.lazy(SessionProviderFactory.INSTANCE);

    public final SessionProvider getSessionProvider() {
        return (SessionProvider) vipProviderLazy.getValue();
    }

    public String loadCachedConfig() {
        String accountInfo = getSessionProvider().loadSession();
        ReportLogKt.infoDefault(StringKeys.text("") + cachedConfig, null, 2, null);
        if (cachedConfig.length() == 0) {
            cachedConfig = accountInfo;
        }
        return cachedConfig;
    }

    @Override
    public JSONArray getBarrageJson() {
        return barrageJson;
    }

    @Override
    public List<BarrageAndComment> getBarrages() {
        String barrage = readBarrage(BARRAGE_FILE);
        // Use the default JSON when the file is missing or empty
        if (barrage == null || barrage.length() == 0) {
            barrage = DEFAULT_BARRAGE_JSON;
        }
        try {
            return BarrageListParser.INSTANCE.track(StringKeys.text(""), barrage);
        } catch (Exception e) {
            e.printStackTrace();
            ReportLogKt.error(StringKeys.text("") + Unit.INSTANCE, TAG);
            return CollectionsKt.emptyList();
        }
    }

    public List<VipGoods> getGoodsList() {
        return goods;
    }

    public final String readBarrage(String str) {
        try {
            ReportLogKt.debug(StringKeys.text(""), TAG);
            InputStream open = AppStorage.INSTANCE.openStream(str);
            if (open == null) {
                return null;
            }
            try {
                return readStream(open);
            } catch (Exception e) {
                e.printStackTrace();
                ReportLogKt.error(StringKeys.text("") + Unit.INSTANCE, TAG);
                return null;
            } finally {
                open.close();
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public List<BarrageAndComment> getComments() {
        String barrage = readBarrage(BARRAGE_FILE);
        // Use the default JSON when the file is missing or empty
        if (barrage == null || barrage.length() == 0) {
            barrage = DEFAULT_BARRAGE_JSON;
        }
        try {
            return BarrageListParser.INSTANCE.track(StringKeys.text(""), barrage);
        } catch (Exception e) {
            e.printStackTrace();
            ReportLogKt.error(StringKeys.text("") + Unit.INSTANCE, TAG);
            return CollectionsKt.emptyList();
        }
    }

    @Override
    public String getGroupVersion() {
        return groupVersion;
    }

    @Override
    public boolean isBarrageFresh(String str) {
        Intrinsics.checkNotNullParameter(str, StringKeys.text(""));
        return WidgetUpdater.getInt(CACHE_KEY, AppFacade.getContext(), BARRAGE_PREFIX + str, 2) <= 0;
    }

    public final String readStream(InputStream inputStream) throws IOException {
        ReportLogKt.debug(StringKeys.text(""), TAG);
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        while ((line = bufferedReader.readLine()) != null) {
            stringBuilder.append(line);
        }
        String sb = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, StringKeys.text(""));
        return sb;
    }

    @Override
    public void setGoods(List<VipGoods> list) {
        Intrinsics.checkNotNullParameter(list, StringKeys.text(""));
        goods = list;
    }

    public void setCachedConfig(String str) {
        Intrinsics.checkNotNullParameter(str, StringKeys.text(""));
        cachedConfig = str;
    }

    @Override
    public void setGroupVersion(String str) {
        Intrinsics.checkNotNullParameter(str, StringKeys.text(""));
        groupVersion = str;
    }

    @Override
    public void setBarrageJson(JSONArray jsonArray) {
        Intrinsics.checkNotNullParameter(jsonArray, StringKeys.text(""));
        barrageJson = jsonArray;
    }

    /** Keeps the goods groups' JSON as fetched. */
    public void saveArray(JSONArray jsonArray) {
        setBarrageJson(jsonArray);
    }

    public void saveGroups(List<VipGoodsGroup> list) {
        setGroups(list);
    }

    @Override
    public void setGroups(List<VipGoodsGroup> list) {
        Intrinsics.checkNotNullParameter(list, StringKeys.text(""));
    }

    public void clearCache() {
        goods = null;
        barrageJson = null;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
