package app.cache.image;

import android.content.Context;
import android.os.Build;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.filter.camera.lite.utils.GoodsExtra;
import com.filter.camera.lite.utils.VipGoods;
import com.filter.camera.lite.utils.VipGoodsGroup;
import com.filter.camera.lite.utils.VipOrder;
import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import snow.CameraLauncherActivity;

import ads.policy.AdsGate;
import app.cache.core.session.AdHelper;
import app.ads.util.StringKeys;
import ui.dialog.prompt.PromptController;
import app.cache.core.support.request.DispatcherReceiver;
import app.cache.request.PagedResult;
import app.cache.request.StreamException;
import app.cache.resolve.ManifestAttributes;
import lang.ArgumentPair;
import base.ArgumentPairs;
import base.collection.Encoder;
import base.collection.ListFactory;
import base.collection.MapUtils;
import base.text.StringUtils2;
import sdk.app.metrics.MetricsKeys;
import sdk.config.base.ConfigStore;
import app.sdk.device.AppFacade;
import app.sdk.device.DeviceIds;
import sdk.platform.base.device.DeviceInfo;
import sdk.platform.base.mode.ModeChecks;

public final class VipRepository {

    public static final String DEFAULT_TEXT;
    public static final VipRepository INSTANCE;
    public static List<VipGoodsGroup> goodsGroups;

    static {
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        DEFAULT_TEXT = StringKeys.decode("");
        INSTANCE = new VipRepository();
        goodsGroups = new ArrayList<>();
    }

    public final List<VipGoodsGroup> getGoodsGroups() {
        return goodsGroups;
    }

    public final void setGoodsGroups(List<VipGoodsGroup> goodsGroups) {
        this.goodsGroups = goodsGroups;
    }

    public final List<VipGoodsGroup> loadGoodsGroups()
            throws StreamException {
        if (!getGoodsGroups().isEmpty()) {
            return getGoodsGroups();
        }
        return DispatcherReceiver.enqueue(ManifestAttributes.getApiBase() + StringKeys.decode(""), GroupsLoader.INSTANCE,
                VipGoodsGroupsLoader.INSTANCE);
    }

    public final List<VipGoodsGroup> parseGroups(Object data) {
        List<VipGoodsGroup> groupList = new ArrayList<>();
        String goodsKey = getStoredText();
        if (data instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) data;
            int count = jsonArray.length();

            for (int i = 0; i < count; ++i) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject != null) {
                    if (StringUtils2.contains(goodsKey, jsonArray.optJSONObject(i).optString(StringKeys.decode("")), false, 2, null)) {
                        groupList.add(this.parseGoodsGroup(jsonObject));
                    }
                }
            }
        }

        return groupList;
    }

    public final VipGoodsGroup parseGoodsGroup(JSONObject json) {
        String groupId = json.optString(StringKeys.decode(""));
        String groupName = json.optString(StringKeys.decode(""));
        JSONArray array = json.optJSONArray(StringKeys.decode(""));
        List<VipGoods> goodsList = this.parseGoodsList(array);
        int order = json.optInt(StringKeys.decode(""));
        return new VipGoodsGroup(groupId, groupName, goodsList, order);
    }

    public final List<VipGoods> parseGoodsList(JSONArray array) {
        if (array == null) {
            return ListFactory.emptyList();
        } else {
            List<VipGoods> goodsList = new ArrayList<>();
            int count = array.length();

            for (int i = 0; i < count; ++i) {
                JSONObject jsonObject = array.optJSONObject(i);
                if (jsonObject != null) {
                    goodsList.add(this.parseGoods(jsonObject));
                }
            }

            return goodsList;
        }
    }

    public final VipGoods parseGoods(JSONObject json) {
        String id = json.optString(StringKeys.decode(""));
        String goodsKey = json.optString(StringKeys.decode(""));
        String description = json.optString(StringKeys.decode(""));
        String price = json.optString(StringKeys.decode(""));
        String imageUrl = json.optString(StringKeys.decode(""));
        String unit = json.optString(StringKeys.decode(""));
        int sortOrder = json.optInt(StringKeys.decode(""));
        String tag = json.optString(StringKeys.decode(""));
        JSONArray imagesArray = json.optJSONArray(StringKeys.decode(""));
        List<String> imageUrls = this.parseStringList(imagesArray);
        JSONArray tagsArray = json.optJSONArray(StringKeys.decode(""));
        List<String> tags = this.parseStringList(tagsArray);
        JSONObject extraObj = json.optJSONObject(StringKeys.decode(""));
        GoodsExtra extra = this.parseGoodsExtra(extraObj);
        return new VipGoods(id, goodsKey, description, price, imageUrl, unit, sortOrder, tag, imageUrls, tags, extra);
    }

    public final GoodsExtra parseGoodsExtra(JSONObject json) {
        String value1 = json.optString(StringKeys.decode(""));
        String value2 = json.optString(StringKeys.decode(""));
        String value3 = json.optString(StringKeys.decode(""));
        String value4 = json.optString(StringKeys.decode(""));
        String value5 = json.optString(StringKeys.decode(""));
        String value6 = json.optString(StringKeys.decode(""));
        String value7 = json.optString(StringKeys.decode(""));
        String value8 = json.optString(StringKeys.decode(""));
        String value9 = json.optString(StringKeys.decode(""));
        String value10 = json.optString(StringKeys.decode(""), StringKeys.decode(""));
        String value11 = json.optString(StringKeys.decode(""), StringKeys.decode(""));
        String value12 = json.optString(StringKeys.decode(""));
        String value13 = json.optString(StringKeys.decode(""));
        return new GoodsExtra(value1, value2, value3, value4, value8, value5, value6, value7, value9, value10, value11, value12, value13);
    }

    public final List<String> parseStringList(JSONArray array) {
        List<String> stringList = new ArrayList<>();
        if (array != null) {
            int count = array.length();

            for (int i = 0; i < count; ++i) {
                String value = array.optString(i);
                if (value != null) {
                    stringList.add(value);
                }
            }
        }

        return stringList;
    }

    public final FileStamp fetchDeviceInfo() {
        try {
            if (!ModeChecks.isSupported(AppFacade.getContext())) {
                return null;
            }
            CameraLauncherActivity.Companion.setVisible(true);
            Context context = CameraApp.Companion.getInstance();
            String packageName = context.getPackageName();
            ArgumentPair[] pairs = new ArgumentPair[10];

            pairs[0] = ArgumentPairs.of(StringKeys.decode(""), MetricsKeys.getChannel(context) != null ? MetricsKeys.getChannel(context) : "");
            pairs[1] = ArgumentPairs.of(StringKeys.decode(""), StringKeys.decode(""));
            pairs[2] = ArgumentPairs.of(StringKeys.decode(""), MetricsKeys.getVersionName(context) != null ? MetricsKeys.getVersionName(context) : "");
            pairs[3] = ArgumentPairs.of(StringKeys.decode(""), String.valueOf(DeviceInfo.getState(context, packageName)));
            pairs[4] = ArgumentPairs.of(StringKeys.decode(""), StringKeys.decode(""));
            pairs[5] = ArgumentPairs.of(StringKeys.decode(""), Build.MODEL);
            pairs[6] = ArgumentPairs.of(StringKeys.decode(""), DeviceIds.getAndroidId() != null ? DeviceIds.getAndroidId() : "");
            pairs[7] = ArgumentPairs.of(StringKeys.decode(""), packageName);
            pairs[8] = ArgumentPairs.of(StringKeys.decode(""), String.valueOf(TimeZone.getDefault().getRawOffset()));
            pairs[9] = ArgumentPairs.of(StringKeys.decode(""), "");

            Map<String, String> params = MapUtils.toMap(pairs);
            Encoder.encode(params);

            String signature = this.signParams(params);

            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }

            String path = StringKeys.decode("");
            String writerKey = StringKeys.decode("");
            String user_id = AdHelper.INSTANCE.getUserId();
            if (user_id == null) {
                user_id = "";
            }

            return DispatcherReceiver.enqueue(ManifestAttributes.getApiBase() + path,
                    new EventPayloadWriter(signature, writerKey, user_id, jsonObject), ValueMapper.INSTANCE);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public final FileStamp parseFileStamp(Object data) {
        if (data instanceof JSONObject) {
            JSONObject json = (JSONObject) data;
            long recordId = json.optLong(StringKeys.decode(""));
            long startTime = json.optLong(StringKeys.decode(""));
            long expire = json.optLong(StringKeys.decode(""));
            int autoRenew = json.optInt(StringKeys.decode(""));
            long renewInterval = json.optLong(StringKeys.decode(""));
            String note = json.optString(StringKeys.decode(""));
            return new FileStamp(recordId, startTime, expire, autoRenew, renewInterval, note);
        }
        return null;
    }

    public final PromptController fetchPrompt()
            throws StreamException {
        if (!AdHelper.INSTANCE.isReady()) {
            return null;
        }
        if (!AdsGate.INSTANCE.allow(AppFacade.getContext())) {
            return null;
        }
        String appId = StringKeys.decode("");
        long now = System.currentTimeMillis();
        String usrId = AdHelper.INSTANCE.getUserId();
        if (usrId == null) {
            usrId = "";
        }

        String sign = signParams(Encoder.encode(MapUtils.of(ArgumentPairs.of(StringKeys.decode(""), appId),
                ArgumentPairs.of(StringKeys.decode(""), String.valueOf(now)))));
        return DispatcherReceiver.enqueue(ManifestAttributes.getApiBase() + StringKeys.decode("") + usrId,
                new TimedPayloadWriter(now, sign, appId), ItemMapper.INSTANCE);
    }

    public final PromptController parsePrompt(Object data) {
        PromptController prompt = null;
        if (data instanceof JSONObject) {
            JSONObject json = (JSONObject) data;
            long timestamp = json.optLong(StringKeys.decode(""));
            String sign = json.optString(StringKeys.decode(""));
            int count = json.optInt(StringKeys.decode(""));
            long interval = json.optLong(StringKeys.decode(""));
            // Only a response whose signature matches its fields is accepted
            if (RequestSigner.verify(Encoder.encode(MapUtils.of(ArgumentPairs.of(StringKeys.decode(""), String.valueOf(timestamp)),
                    ArgumentPairs.of(StringKeys.decode(""), String.valueOf(count)),
                    ArgumentPairs.of(StringKeys.decode(""), String.valueOf(interval)))), StringKeys.decode(""), sign)) {
                CommonSharedPrefs.saveInt(StringKeys.decode(""), AppFacade.getContext(), StringKeys.decode(""), count);
                CommonSharedPrefs.saveLong(StringKeys.decode(""), AppFacade.getContext(), StringKeys.decode(""), interval);
                prompt = new PromptController(count, interval);
            }
        }

        return prompt;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final PagedResult<VipOrder> fetchOrders(int page, int pageSize) {
        try {
            long now = System.currentTimeMillis();
            String appId = StringKeys.decode("");
            String appKey = StringKeys.decode("");
            String usrId = AdHelper.INSTANCE.getUserId();
            String userId = usrId == null ? "" : usrId;
            String sign = signParams(Encoder.encode(MapUtils.of(ArgumentPairs.of(StringKeys.decode(""), appId),
                    ArgumentPairs.of(StringKeys.decode(""), String.valueOf(now)),
                    ArgumentPairs.of(StringKeys.decode(""), appKey),
                    ArgumentPairs.of(StringKeys.decode(""), userId),
                    ArgumentPairs.of(StringKeys.decode(""), String.valueOf(page)),
                    ArgumentPairs.of(StringKeys.decode(""), String.valueOf(pageSize)))));
            return DispatcherReceiver.enqueue(
                    ManifestAttributes.getApiBase() + StringKeys.decode(""),
                    new OrderPageWriter(appId, now, sign, appKey, userId, page, pageSize), VipOrderMapper.INSTANCE);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public final PagedResult<VipOrder> parseOrderPage(Object data) {
        PagedResult<VipOrder> page = null;
        if (data instanceof JSONObject) {
            JSONObject json = (JSONObject) data;
            long timestamp = json.optLong(StringKeys.decode(""));
            boolean hasNext = json.optBoolean(StringKeys.decode(""));
            String sign = json.optString(StringKeys.decode(""));
            // Only a response whose signature matches its fields is accepted
            if (RequestSigner.verify(Encoder.encode(MapUtils.of(ArgumentPairs.of(StringKeys.decode(""), String.valueOf(timestamp)),
                    ArgumentPairs.of(StringKeys.decode(""), String.valueOf(hasNext)))), StringKeys.decode(""), sign)) {
                page = new PagedResult<>();
                page.setHasNext(hasNext);
                page.setItems(INSTANCE.parseOrders(json.optJSONArray(StringKeys.decode(""))));
            }
        }
        return page;

    }

    public final SettingsEntry submitOrder(VipOrder order, String goodsId, String payChannel, String receipt,
                                           int payType, String extra) {
        try {
            long now = System.currentTimeMillis();
            String appId = StringKeys.decode("");
            String userId = AdHelper.INSTANCE.getUserId();
            if (userId == null) {
                userId = "";
            }

            String sign = signParams(Encoder.encode(MapUtils.of(ArgumentPairs.of(StringKeys.decode(""), String.valueOf(now)),
                    ArgumentPairs.of(StringKeys.decode(""), appId),
                    ArgumentPairs.of(StringKeys.decode(""), userId))));
            return DispatcherReceiver.enqueue(ManifestAttributes.getApiBase() + StringKeys.decode("") + userId,
                    new OrderPayloadWriter(now, sign, appId, order, goodsId, payChannel, receipt, payType, extra),
                    ResultMapper.INSTANCE);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public final String signParams(Map<String, String> params) {
        String signature = null;
        try {
            signature = RequestSigner.sign(params, StringKeys.decode(""));
        } catch (Exception e) {
            // a failed signing leaves the signature null
        }
        return signature;
    }

    public final String getStoredText() {
        String goodsKey = StringKeys.decode("");
        String goodsGroup = ConfigStore.INSTANCE.getText(goodsKey, DEFAULT_TEXT);
        return goodsGroup;
    }

    public final SettingsEntry parseSettingsEntry(Object data) {
        if (data instanceof JSONObject) {
            JSONObject json = (JSONObject) data;
            String key = json.optString(StringKeys.decode(""));
            boolean enabled = json.optBoolean(StringKeys.decode(""));
            long updateTime = json.optLong(StringKeys.decode(""));
            String value = json.optString(StringKeys.decode(""));
            return new SettingsEntry(key, enabled, updateTime, value);
        }
        return null;
    }

    public final List<VipOrder> parseOrders(JSONArray array) {
        if (array == null) {
            return ListFactory.emptyList();
        }
        ArrayList<VipOrder> orders = new ArrayList<>();
        int count = array.length();

        for (int i = 0; i < count; ++i) {
            JSONObject json = array.optJSONObject(i);
            if (json != null) {
                orders.add(this.parseOrder(json));
            }
        }

        return orders;
    }

    public final VipOrder parseOrder(JSONObject json) {
        String orderNo = json.optString(StringKeys.decode(""));
        String userId = json.optString(StringKeys.decode(""));
        int status = json.optInt(StringKeys.decode(""));
        long createTime = json.optLong(StringKeys.decode(""));
        long updateTime = json.optLong(StringKeys.decode(""));
        long expiredTime = json.optLong(StringKeys.decode(""));
        String channelContact = json.optString(StringKeys.decode(""));
        String goodsName = json.optString(StringKeys.decode(""));
        String currency = json.optString(StringKeys.decode(""));

        return new VipOrder(
                orderNo,
                userId,
                status,
                createTime,
                updateTime,
                expiredTime,
                channelContact,
                goodsName,
                currency
        );
    }

    public static final String getDeviceId(VipRepository repository) {
        String androidId = DeviceIds.getAndroidId();
        return androidId != null ? androidId : "";
    }

    public static final List<VipGoodsGroup> parseGroups(VipRepository repository, Object data) {
        return repository.parseGroups(data);
    }

    public static final FileStamp parseFileStamp(VipRepository repository, Object data) {
        return repository.parseFileStamp(data);
    }

    public static final PagedResult<VipOrder> parseOrderPage(VipRepository repository, Object data) {
        return repository.parseOrderPage(data);
    }

    public static final PromptController parsePromptController(VipRepository repository, Object data) {
        return repository.parsePrompt(data);
    }

    public static final SettingsEntry parseSettingsEntry(VipRepository repository, Object data) {
        return repository.parseSettingsEntry(data);
    }

    public final List<VipGoodsGroup> getGroups() {
        return getGoodsGroups();
    }

    public final void setGroups(List<VipGoodsGroup> groups) {
        setGoodsGroups(groups);
    }
}
