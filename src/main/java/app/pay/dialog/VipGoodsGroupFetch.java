package app.pay.dialog;

import org.json.JSONArray;

import app.ads.util.StringKeys;

import lang.u924u930_2;
import lang.u930u94du924u935u937_2;
import u930u94du924u935u937.u935u93fu92eu924.u92eu93eu92e.u936u930u947u94du924.u935u937u94du936u93fu92eu924u94d_2;
import u930u94du924u935u937.u937u924u930u92eu924u94du94d.u937u937u93eu92eu94du947u936u924u930.u92eu924u924u94du94du930u935_2;

import app.report.model.ReportLogKt;
import u937u935u94du94du930u936u93eu92e.u936u930u947u94du924.u924u93f;

// Suspend lambda: logs an event, switches the dialog to its loading state and returns the fetched JSON array.
public final class VipGoodsGroupFetch extends u935u937u94du936u93fu92eu924u94d_2 implements u92eu924u924u94du94du930u935_2<u924u93f, u930u94du924u935u937.u935u93fu92eu924.u937u947u935u937u936u937_2<? super JSONArray>, Object> { public int label; public final PayDialog payDialog; public VipGoodsGroupFetch(PayDialog payDialog, u930u94du924u935u937.u935u93fu92eu924.u937u947u935u937u936u937_2<? super VipGoodsGroupFetch> completion) { super(2, (u930u94du924u935u937.u935u93fu92eu924.u937u947u935u937u936u937_2) completion); this.payDialog = payDialog; } @Override public final u930u94du924u935u937.u935u93fu92eu924.u937u947u935u937u936u937_2<u930u94du924u935u937_2> create(Object value, u930u94du924u935u937.u935u93fu92eu924.u937u947u935u937u936u937_2<?> completion) { return (u930u94du924u935u937.u935u93fu92eu924.u937u947u935u937u936u937_2<u930u94du924u935u937_2>) (u930u94du924u935u937.u935u93fu92eu924.u937u947u935u937u936u937_2) new VipGoodsGroupFetch(payDialog, (u930u94du924u935u937.u935u93fu92eu924.u937u947u935u937u936u937_2) completion); } @Override public final Object invoke(u924u93f scope, u930u94du924u935u937.u935u93fu92eu924.u937u947u935u937u936u937_2<? super JSONArray> completion) { return ((VipGoodsGroupFetch) (Object) create(scope, completion)).invokeSuspend(u930u94du924u935u937_2.शरे्त); } @Override public final Object invokeSuspend(Object result) { u930u94du924u935u937.u935u93fu92eu924.u924u924u924u92e.u937u937u93eu92eu94du947u936u924u930.षषाम्ेशतर(); if (label == 0) { u924u930_2.शिमर(result); ReportLogKt.logEvent(StringKeys.decode("DQVYMSoOBV0ZBBIeA3WLzMncycWJxY6z3OMNVjoJDQNKIQ=="), StringKeys.decode("NwNJEBwUA00sPRMPSjADFQ9L")); PayDialog.setLoading(payDialog, true); return PayDialog.inBackground(payDialog).await(); } else { throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8=")); } } }
