package app.pay.dialog;

import android.content.Context;

import com.brilaria.lazyprofit.bean.VipGoods;
import com.brilaria.lazyprofit.bean.VipGoodsGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.ads.util.StringKeys;
import app.cache5.PayStrings;
import app.vip.data.VipRepository;
import app.report.model.ReportLogKt;
import app.net.http.ApiException;
import app.pay.core.parse.VipGoodsGroupParser;
import app.common.util.Analytics;
import app.common.util.JsonUtils;
import app.sdk.common.ModeChecks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.sdk.device.AppFacade;

public final class VipGoodsFetchTask extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public long startTime;
    public int state;

    public final Context val$context;

    public final Function1<String, Unit> val$onMessage;
    public final PayDialog val$item;
    public final Ref.IntRef val$holder;
    public final Function2<Integer, String, Unit> val$callback;

    public VipGoodsFetchTask(Context context, Function1<? super String, Unit> callback1, PayDialog menuItem,
            Ref.IntRef holder, Function2<? super Integer, ? super String, Unit> callback2,
            Continuation<? super VipGoodsFetchTask> continuation) {
        super(2, (Continuation) continuation);
        this.val$context = context;
        this.val$onMessage = (Function1<String, Unit>) callback1;
        this.val$item = menuItem;
        this.val$holder = holder;
        this.val$callback = (Function2<Integer, String, Unit>) callback2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VipGoodsFetchTask(this.val$context, this.val$onMessage,
                this.val$item, this.val$holder, this.val$callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((VipGoodsFetchTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.state;
        JSONArray jsonArray = null;
        Function1<String, Unit> onMessage;
        String text;
        done: {
            JSONArray groupsJson;
            loaded: {
                long currentTimeMillis;
                ApiException apiException;
                apiFailed: {
                    Exception exception;
                    failed: {
                        Object fetched;
                        if (i != 0) {
                            if (i != 1) {
                                throw new IllegalStateException(StringKeys.decode(""));
                            }
                            currentTimeMillis = this.startTime;
                            try {
                                if (false) {
                                    throw (ApiException) null;
                                }
                                ResultKt.throwOnFailure(obj);
                                fetched = obj;
                            } catch (ApiException e) {
                                apiException = e;
                                break apiFailed;
                            } catch (Exception e) {
                                exception = e;
                                break failed;
                            }
                        } else {
                            ResultKt.throwOnFailure(obj);
                            if (!ModeChecks.isNetworkAvailable(this.val$context)) {
                                onMessage = this.val$onMessage;
                                text = this.val$context.getString(PayStrings.cm_vip_no_network);
                                onMessage.invoke(text);
                                return Unit.INSTANCE;
                            }
                            groupsJson = PayDialog.getRepository(this.val$item).getBarrageJson();
                            ReportLogKt.info(StringKeys.decode("") + groupsJson, StringKeys.decode(""));
                            ReportLogKt.info(StringKeys.decode("") + PayDialog.getRepository(this.val$item).getGroupVersion()
                                    + StringKeys.decode("") + AppFacade.getDeviceId()
                                    + StringKeys.decode("") + AppFacade.getDeviceModel(), StringKeys.decode(""));
                            // Cached groups are reused only when they belong to the current device
                            if (groupsJson != null
                                    && !Intrinsics.areEqual(groupsJson.toString(), StringKeys.decode(""))
                                    && Intrinsics.areEqual(AppFacade.getDeviceId(), PayDialog.getRepository(this.val$item).getGroupVersion())) {
                                this.val$holder.element = 1;
                                ReportLogKt.info(StringKeys.decode(""), StringKeys.decode(""));
                                break loaded;
                            }
                            currentTimeMillis = 0L;
                            try {
                                if (false) {
                                    throw (ApiException) null;
                                }
                                if (!Intrinsics.areEqual(PayDialog.getRepository(this.val$item).getGroupVersion(), AppFacade.getDeviceId())) {
                                    VipRepository repository = PayDialog.getRepository(this.val$item);
                                    String deviceId = AppFacade.getDeviceId();
                                    Intrinsics.checkNotNullExpressionValue(deviceId, StringKeys.decode(""));
                                    repository.setGroupVersion(deviceId);
                                }
                                currentTimeMillis = System.currentTimeMillis();
                                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                                VipGoodsGroupFetch vipGoodsGroupFetch = new VipGoodsGroupFetch(this.val$item, null);
                                this.startTime = currentTimeMillis;
                                this.state = 1;
                                fetched = BuildersKt.withContext(ioDispatcher, vipGoodsGroupFetch, this);
                                if (fetched == obj2) {
                                    return obj2;
                                }
                            } catch (ApiException e) {
                                apiException = e;
                                break apiFailed;
                            } catch (Exception e) {
                                exception = e;
                                break failed;
                            }
                        }
                        try {
                            if (false) {
                                throw (ApiException) null;
                            }
                            groupsJson = (JSONArray) fetched;
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            Analytics.logEvent(StringKeys.decode(""), elapsed, StringKeys.decode(""), null,
                                    null, null, 56, null);
                            this.val$holder.element = 2;
                            break loaded;
                        } catch (ApiException e) {
                            apiException = e;
                            break apiFailed;
                        } catch (Exception e) {
                            exception = e;
                        }
                    }
                    exception.printStackTrace();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    String message = exception.getMessage();
                    Analytics.logEvent(StringKeys.decode(""), elapsed, StringKeys.decode(""),
                            StringKeys.decode(""), message, null, 32, null);
                    break done;
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                String code = String.valueOf(apiException.getCode());
                String msg = apiException.getErrorMessage();
                Analytics.logEvent(StringKeys.decode(""), elapsed, StringKeys.decode(""), code, msg, null, 32, null);
                ReportLogKt.error(StringKeys.decode("") + apiException.getCode() + StringKeys.decode("")
                        + apiException.getErrorMessage() + StringKeys.decode("") + apiException, StringKeys.decode(""));
                apiException.printStackTrace();
                break done;
            }
            jsonArray = groupsJson;
        }
        PayDialog.setLoading(this.val$item, false);
        if (jsonArray != null && !Intrinsics.areEqual(jsonArray.toString(), StringKeys.decode(""))) {
            PayDialog.getRepository(this.val$item).setBarrageJson(jsonArray);
            VipRepository repository = PayDialog.getRepository(this.val$item);
            String json = jsonArray.toString();
            Intrinsics.checkNotNullExpressionValue(json, StringKeys.decode(""));
            repository.setGroups((List) JsonUtils.gsonFor(true).fromJson(json, new VipGoodsGroupListToken().getType()));
            List<VipGoodsGroup> parse = VipGoodsGroupParser.INSTANCE.parse(jsonArray);
            ArrayList<VipGoods> arrayList = new ArrayList<>();
            if (!parse.isEmpty()) {
                for (VipGoodsGroup vipGoodsGroup : parse) {
                    if (!vipGoodsGroup.getGoods().isEmpty()) {
                        arrayList.addAll(vipGoodsGroup.getGoods());
                    }
                }
            }
            if (!arrayList.isEmpty()) {
                PayDialog.getRepository(this.val$item).setGoods(arrayList);
            }
            Function2<Integer, String, Unit> callback = this.val$callback;
            Integer source = Boxing.boxInt(this.val$holder.element);
            String result = jsonArray.toString();
            Intrinsics.checkNotNullExpressionValue(result, StringKeys.decode(""));
            callback.invoke(source, result);
        } else {
            ReportLogKt.error(StringKeys.decode(""), StringKeys.decode(""));
            onMessage = this.val$onMessage;
            text = StringKeys.decode("");
            onMessage.invoke(text);
        }
        return Unit.INSTANCE;
    }
}
