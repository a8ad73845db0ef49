package app.pay.dialog;

import org.json.JSONArray;

import app.ads.util.StringKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.report.model.ReportLogKt;
import kotlinx.coroutines.CoroutineScope;

// Suspend lambda: logs an event, switches the dialog to its loading state and returns the fetched JSON array.
public final class VipGoodsGroupFetch extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super JSONArray>, Object> { public int label; public final PayDialog payDialog; public VipGoodsGroupFetch(PayDialog payDialog, Continuation<? super VipGoodsGroupFetch> completion) { super(2, (Continuation) completion); this.payDialog = payDialog; } @Override public final Continuation<Unit> create(Object value, Continuation<?> completion) { return (Continuation<Unit>) (Continuation) new VipGoodsGroupFetch(payDialog, (Continuation) completion); } @Override public final Object invoke(CoroutineScope scope, Continuation<? super JSONArray> completion) { return ((VipGoodsGroupFetch) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE); } @Override public final Object invokeSuspend(Object result) { kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(); if (label == 0) { ResultKt.throwOnFailure(result); ReportLogKt.log(StringKeys.decode("DQVYMSoOBV0ZBBIeA3WLzMncycWJxY6z3OMNVjoJDQNKIQ=="), StringKeys.decode("NwNJEBwUA00sPRMPSjADFQ9L")); PayDialog.setLoading(payDialog, true); return PayDialog.inBackground(payDialog).getHistory(); } else { throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8=")); } } }
