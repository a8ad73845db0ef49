package com.app.pay.dialog;

import android.content.Context;

import app.sdk.device.AppFacade;
import app.cache5.PayStrings;
import app.report.model.ReportLogKt;
import app.equity.model.EquityInfo;
import app.net.http.ApiException;
import app.sdk.common.ModeChecks;
import app.common.util.Analytics;
import app.pay.dialog.PayDialog;
import app.pay.dialog.PayQueryCoroutine;
import app.ads.util.StringKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class PayDialogQueryLambda extends SuspendLambda implements
        Function2<CoroutineScope, Continuation<? super Unit>,
                Object> {

    // State kept across the suspension point
    public Object savedS;
    public int label;
    public Object savedString;
    public long savedStart;

    public final String orderNo;
    public final PayDialog payDialog;
    public final Context context;
    public final int adType;
    public final EquityInfo equityInfo;
    public final Function4<String, String, String, Boolean, Unit> callback;
    public final int retryCount;
    public final Function1<String, Unit> onStart;
    public final Function3<String, Boolean, String,
            Unit> onFinish;
    public final Function0<
            Unit> action;
    public final Function1<String, Unit> onError;
    public final String extraInfo;

    public PayDialogQueryLambda(Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> callback, String orderNo, int adType, EquityInfo equityInfo,
                                Function1<? super String, Unit> onStart, Function3<? super String, ? super Boolean, ? super String, Unit> onFinish, Function0<
            Unit> action,
                                PayDialog payDialog, Context mContext, Function1<? super String, Unit> onError, String extraInfo, int retryCount, Continuation<? super PayDialogQueryLambda> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function4<String, String, String, Boolean, Unit>) callback;
        this.orderNo = orderNo;
        this.adType = adType;
        this.equityInfo = equityInfo;
        this.onStart = (Function1<String, Unit>) onStart;
        this.onFinish = (Function3<String, Boolean, String, Unit>) onFinish;
        this.action = action;
        this.payDialog = payDialog;
        this.context = mContext;
        this.onError = (Function1<String, Unit>) onError;
        this.extraInfo = extraInfo;
        this.retryCount = retryCount;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PayDialogQueryLambda(this.callback, this.orderNo, this.adType, this.equityInfo, this.onStart, this.onFinish, this.action, this.payDialog, this.context, this.onError, this.extraInfo, this.retryCount, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((PayDialogQueryLambda) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.label;
        long start;
        String str;
        String netNotOkMessage;
        Ref.IntRef payTypeRef = null;
        int isType54Or55 = 0;
        if (state == 0) {
            ResultKt.throwOnFailure(obj);
            if (!ModeChecks.isNetworkAvailable(AppFacade.getContext())) {
                ReportLogKt.logDebug(StringKeys.get(""), StringKeys.get(""));
                this.callback.invoke(this.orderNo, AppFacade.getContext().getString(PayStrings.cm_vip_no_network), StringKeys.get(""), Boxing.boxBoolean(false));
                return Unit.INSTANCE;
            }
            payTypeRef = new Ref.IntRef();
            payTypeRef.element = this.adType;
            if (this.equityInfo.isTimesInRange() && (this.adType == 52 || this.adType == 55)) {
                ReportLogKt.logDebug(StringKeys.get(""), StringKeys.get(""));
                payTypeRef.element = 53;
            }
            // Type 54 is queried as type 52
            payTypeRef.element = this.adType == 54 ? 52 : payTypeRef.element;
            if (this.adType == 54 || this.adType == 55) {
                isType54Or55 = 1;
            } else {
                isType54Or55 = 0;
            }

            str = StringKeys.get("") + this.orderNo + StringKeys.get("") + payTypeRef.element;
            ReportLogKt.info(StringKeys.get("") + str + StringKeys.get("") + isType54Or55, StringKeys.get(""));
            if (this.onStart != null) {
                this.onStart.invoke(this.orderNo);
            }
            netNotOkMessage = AppFacade.getContext().getString(PayStrings.cm_vip_net_not_ok);
            start = 0L;
        } else if (state == 1) {
            start = this.savedStart;
            netNotOkMessage = (String) this.savedString;
            str = (String) this.savedS;
        } else {
            throw new IllegalStateException(StringKeys.get(""));
        }
        String orderResult;
        try {
            // The Kotlin calls below throw ApiException without declaring it; this lets javac accept its handler
            if (false) {
                throw (ApiException) null;
            }
            Object result;
            if (state == 0) {
                start = System.currentTimeMillis();
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                PayQueryCoroutine requestLambda = new PayQueryCoroutine(this.payDialog, this.equityInfo, payTypeRef, isType54Or55, this.retryCount, null);
                this.savedS = str;
                this.savedString = netNotOkMessage;
                this.savedStart = start;
                this.label = 1;
                result = BuildersKt.withContext(dispatcher, requestLambda, this);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } else {
                ResultKt.throwOnFailure(obj);
                result = obj;
            }
            orderResult = (String) result;
            Analytics.logEvent(StringKeys.get(""), System.currentTimeMillis() - start, StringKeys.get(""), null, null, str, 24, null);
        } catch (ApiException e) {
            Analytics.logEvent(StringKeys.get(""), System.currentTimeMillis() - start, StringKeys.get(""), String.valueOf(e.getErrorCode()), e.getErrorMessage(), str);
            ReportLogKt.logDebug(StringKeys.get("") + e.getErrorCode() + StringKeys.get("") + e.getErrorMessage(), StringKeys.get(""));
            String message = e.getMessage();
            if (message == null) {
                message = netNotOkMessage;
            }
            switch (e.getErrorCode()) {
                case -1:
                    String systemError = AppFacade.getContext().getString(PayStrings.cm_vip_system_error);
                    this.callback.invoke(this.orderNo, systemError, String.valueOf(e.getErrorCode()), Boxing.boxBoolean(false));
                    break;
                case 10031:
                    ReportLogKt.logDebug(StringKeys.get(""), StringKeys.get(""));
                    String hint = StringKeys.get("");
                    this.callback.invoke(this.orderNo, hint, String.valueOf(e.getErrorCode()), Boxing.boxBoolean(false));
                    if (this.onFinish != null) {
                        this.onFinish.invoke(this.orderNo, Boxing.boxBoolean(false), hint);
                    }
                    break;
                case 10035:
                case 44005:
                    ReportLogKt.logDebug(StringKeys.get(""), StringKeys.get(""));
                    message = StringKeys.get("");
                    if (this.action != null) {
                        this.action.invoke();
                    }
                    this.callback.invoke(this.orderNo, message, String.valueOf(e.getErrorCode()), Boxing.boxBoolean(false));
                    if (this.onFinish != null) {
                        this.onFinish.invoke(this.orderNo, Boxing.boxBoolean(false), message);
                    }
                    break;
                default:
                    this.callback.invoke(this.orderNo, netNotOkMessage, e.getErrorCode() + "" + message, Boxing.boxBoolean(false));
                    if (this.onFinish != null) {
                        this.onFinish.invoke(this.orderNo, Boxing.boxBoolean(false), message);
                    }
                    break;
            }
            return Unit.INSTANCE;
        } catch (Exception e2) {
            Analytics.logEvent(StringKeys.get(""), System.currentTimeMillis() - start, StringKeys.get(""), StringKeys.get(""), e2.getMessage(), str);
            this.callback.invoke(this.orderNo, netNotOkMessage, StringKeys.get("") + e2.getMessage(), Boxing.boxBoolean(false));
            if (this.onFinish != null) {
                this.onFinish.invoke(this.orderNo, Boxing.boxBoolean(false), netNotOkMessage);
            }
            return Unit.INSTANCE;
        }
        if (!(orderResult == null || orderResult.length() == 0)) {
            if (this.onFinish != null) {
                this.onFinish.invoke(this.orderNo, Boxing.boxBoolean(true), null);
            }
            ReportLogKt.info(StringKeys.get("") + orderResult, StringKeys.get(""));
            if (this.adType == 43) {
                PayDialog.handleSpecialOrder(this.payDialog, this.context, orderResult, this.callback, this.orderNo, this.onError);
            } else {
                PayDialog.handleOrder(this.payDialog, this.context, this.callback, this.orderNo, this.equityInfo, orderResult, this.extraInfo, this.onError);
            }
            return Unit.INSTANCE;
        }
        ReportLogKt.logDebug(StringKeys.get(""), StringKeys.get(""));
        this.callback.invoke(this.orderNo, netNotOkMessage, StringKeys.get(""), Boxing.boxBoolean(false));
        if (this.onFinish != null) {
            this.onFinish.invoke(this.orderNo, Boxing.boxBoolean(false), netNotOkMessage);
        }
        return Unit.INSTANCE;
    }
}
