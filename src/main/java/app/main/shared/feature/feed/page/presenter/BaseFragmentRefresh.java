package app.main.shared.feature.feed.page.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import app.ads.util.StringKeys;
import app.ads.util.EventTracker;
import app.cache.pages2.Page;
import app.main.shared.feature.feed.page.view.FeedPageView;
import app.main.shared.feature.feed.page.view.ItemBinder;
import app.cache.request.PagedResult;
import app.cache.request.StreamException;
import app.main.shared.ui.base.BaseView;
import app.main.shared.util.device.DisplayUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class BaseFragmentRefresh extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Boolean val$force;
    public final BaseFragment val$fragment;
    public int label;

    public BaseFragmentRefresh(Boolean bool, BaseFragment baseFragment, Continuation<? super BaseFragmentRefresh> continuation) {
        super(2, (Continuation) continuation);
        this.val$force = bool;
        this.val$fragment = baseFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BaseFragmentRefresh(this.val$force, this.val$fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BaseFragmentRefresh) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object withContext;
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringKeys.decode(""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            if (this.val$force == null) {
                BaseView owner2 = this.val$fragment.getOwner();
                if (owner2 != null) {
                    owner2.cancel();
                }
            }
        }
        try {
            // StreamException arrives undeclared through the suspended call
            if (false) {
                throw (StreamException) null;
            }
            if (i != 0) {
                ResultKt.throwOnFailure(obj);
                withContext = obj;
            } else {
                long since = !Intrinsics.areEqual(this.val$force, Boxing.boxBoolean(true)) ? 0L : BaseFragment.getLastUpdated(this.val$fragment);
                this.label = 1;
                withContext = BuildersKt.withContext(Dispatchers.getIO(), new BaseFragmentLoad(since, null), this);
                if (withContext == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            PagedResult pagedResult = (PagedResult) withContext;
            BaseView owner3 = this.val$fragment.getOwner();
            FeedPageView adjustView = owner3 instanceof FeedPageView ? (FeedPageView) owner3 : null;
            if (adjustView == null) {
                return Unit.INSTANCE;
            }
            if (this.val$force == null) {
                adjustView.reset();
            }
            if (pagedResult.isSuccess()) {
                BaseFragment.setLastUpdated(this.val$fragment, pagedResult.getTotal());
                if (this.val$force == null || Intrinsics.areEqual(this.val$force, Boxing.boxBoolean(false))) {
                    BaseFragment.getItems(this.val$fragment).clear();
                }
                BaseFragment.getItems(this.val$fragment).addAll(pagedResult.getItems());
                BaseFragment baseFragment = this.val$fragment;
                ArrayList items = BaseFragment.getItems(baseFragment);
                HashSet hashSet = new HashSet();
                ArrayList arrayList = new ArrayList();
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (hashSet.add(((Page) next).getId())) {
                        arrayList.add(next);
                    }
                }
                BaseFragment.getItems(baseFragment).clear();
                BaseFragment.getItems(baseFragment).addAll(arrayList);
                Boolean bool2 = this.val$force;
                if (bool2 == null) {
                    adjustView.reset();
                } else if (Intrinsics.areEqual(bool2, Boxing.boxBoolean(false))) {
                    ItemBinder.DefaultImpls.finishRefresh$default(adjustView, Boxing.boxBoolean(true), null, 2, null);
                }
                ItemBinder.DefaultImpls.finishLoadMore$default(adjustView, Boxing.boxBoolean(!pagedResult.isHasNext()), null, 2, null);
                adjustView.setItems(BaseFragment.getItems(this.val$fragment), Intrinsics.areEqual(this.val$force, Boxing.boxBoolean(true)));
            } else if (this.val$force == null) {
                EventTracker.trackEvent$default(StringKeys.decode(""), null, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 65530, null);
                adjustView.showError();
            } else if (Intrinsics.areEqual(this.val$force, Boxing.boxBoolean(true))) {
                ItemBinder.DefaultImpls.finishLoadMore$default(adjustView, Boxing.boxBoolean(false), null, 2, null);
            } else if (Intrinsics.areEqual(this.val$force, Boxing.boxBoolean(false))) {
                ItemBinder.DefaultImpls.finishRefresh$default(adjustView, Boxing.boxBoolean(false), null, 2, null);
            }
        } catch (StreamException e) {
            BaseView owner4 = this.val$fragment.getOwner();
            FeedPageView adjustView2 = owner4 instanceof FeedPageView ? (FeedPageView) owner4 : null;
            FeedPageView adjustView3 = adjustView2;
            if (adjustView3 == null) {
                return Unit.INSTANCE;
            }
            if (this.val$force == null) {
                Context context = adjustView3.getContext();
                if (context != null) {
                    EventTracker.trackEvent$default(StringKeys.decode(""), null, DisplayUtils.isTablet(context) ? StringKeys.decode("") : StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 65530, null);
                }
                if (BaseFragment.getItems(this.val$fragment).isEmpty()) {
                    adjustView3.showEmptyState();
                } else {
                    ItemBinder.DefaultImpls.finishRefresh$default(adjustView3, null, e.getDetail(), 1, null);
                }
            } else if (Intrinsics.areEqual(this.val$force, Boxing.boxBoolean(false))) {
                ItemBinder.DefaultImpls.finishRefresh$default(adjustView3, null, e.getDetail(), 1, null);
            } else if (Intrinsics.areEqual(this.val$force, Boxing.boxBoolean(true))) {
                ItemBinder.DefaultImpls.finishLoadMore$default(adjustView3, null, e.getDetail(), 1, null);
            }
        }
        return Unit.INSTANCE;
    }
}
