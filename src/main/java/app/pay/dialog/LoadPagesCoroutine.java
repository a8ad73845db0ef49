package app.pay.dialog;

import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ads.util.StringKeys;
import app.cache5.EquityManager;
import app.cache5.PayStrings;
import app.report.model.ReportLogKt;
import app.sdk.device.AppFacade;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public final class LoadPagesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final boolean $append;
    public final Function1<String,Unit> $onError;
    public final Function1<ReturnPageData<VipOrder>,Unit> $onSuccess;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public final VipOrderPageLoader this$0;

    public LoadPagesCoroutine(boolean z,  VipOrderPageLoader vipOrderPageLoader, Function1<? super ReturnPageData<VipOrder>,Unit>function1,  Function1<? super String,Unit> function12, Continuation<? super LoadPagesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$append = z;
        this.this$0 = vipOrderPageLoader;
        this.$onSuccess = (Function1<ReturnPageData<VipOrder>,Unit>) (Function1) function1;
        this.$onError = (Function1<String,Unit>) function12;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LoadPagesCoroutine coroutine = new LoadPagesCoroutine(this.$append, this.this$0, this.$onSuccess, this.$onError, (Continuation) continuation);
        coroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoadPagesCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        done: {
            Exception e;
            failed: {
                Iterator it;
                List list;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringKeys.decode(""));
                    }
                    List list3 = (List) this.L$2;
                    Iterator it1 = (Iterator) this.L$1;
                    List list4 = (List) this.L$0;
                    try {
                        ResultKt.throwOnFailure(obj);
                        list3.add(obj);
                        list = list4;
                        it = it1;
                    } catch (Exception e2) {
                        e = e2;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                    try {
                        if (!this.$append) {
                            VipOrderPageLoader.setPageNo(this.this$0, 1);
                        } else {
                            VipOrderPageLoader loader = this.this$0;
                            VipOrderPageLoader.setPageNo(loader, VipOrderPageLoader.getPageNo(loader) + 1);
                        }
                        ArrayList arrayList = new ArrayList<>();
                        VipOrderPageLoader loader = this.this$0;
                        for (String str : (Iterable<String>) EquityManager.INSTANCE.getEquityNames()) {
                            ReportLogKt.log(StringKeys.decode("") + str, null, 2, null);
                            arrayList.add(BuildersKt.async(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PageFetchCoroutine(loader, str, null)));
                        }
                        ReportLogKt.log(StringKeys.decode(""), null, 2, null);
                        list = new ArrayList<>();
                        it = arrayList.iterator();
                    } catch (Exception e2) {
                        e = e2;
                        break failed;
                    }
                }
                while (true) {
                    try {
                        if (!it.hasNext()) {
                            ReportLogKt.log(StringKeys.decode(""), null, 2, null);
                            ReturnPageData returnPageData2 = new ReturnPageData<>();
                            List arrayList3 = new ArrayList<>();
                            for (ReturnPageData returnPageData : (List<ReturnPageData>) list) {
                                List dataList;
                                Integer size;
                                if (returnPageData != null && (dataList = returnPageData.getDataList()) != null) {
                                    size = Boxing.boxInt(dataList.size());
                                } else {
                                    size = null;
                                }
                                ReportLogKt.log(StringKeys.decode("") + size, null, 2, null);
                                if (returnPageData != null) {
                                    arrayList3.addAll(returnPageData.getDataList());
                                }
                            }
                            returnPageData2.setDataList(arrayList3);
                            returnPageData2.setEnd(true);
                            returnPageData2.setTotal(arrayList3.size());
                            this.$onSuccess.invoke(returnPageData2);
                            break done;
                        }
                        Deferred deferred = (Deferred) it.next();
                        this.L$0 = list;
                        this.L$1 = it;
                        this.L$2 = list;
                        this.label = 1;
                        Object await = deferred.await(this);
                        if (await == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        list.add(await);
                    } catch (Exception e2) {
                        e = e2;
                        break;
                    }
                }
            }
            String asString = StringKeys.decode("");
            e.printStackTrace();
            ReportLogKt.error(asString + Unit.INSTANCE + "\"", StringKeys.decode(""));
            Function1<String,Unit> function1 = this.$onError;
            String string = AppFacade.getContext().getString(PayStrings.cm_vip_no_network);
            function1.invoke(string);
        }
        return Unit.INSTANCE;
    }
}
