package app.browser.session.common.ui.menu.preview.presenter;

import android.os.Bundle;

import java.util.List;

import app.cache.presenter.BasePresenter;
import app.cache.presenter.ContextProvider;
import app.ads.util.StringKeys;
import app.preview.model.PreviewItem;
import app.preview.page.PreviewPage;
import app.preview.page.SelectPageFactory;
import app.browser.session.common.ui.menu.preview.view.PreviewMenuView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class PreviewMenuPresenter extends BasePresenter {

    public PreviewPage cache;

    public void loadPreviews() {
        ContextProvider owner = getView();
        PreviewMenuView oidc = owner instanceof PreviewMenuView ? (PreviewMenuView) owner : null;
        if (oidc != null) {
            String string;
            String string2;
            PreviewPage previewPage = cache;
            String str = "";
            if (previewPage == null || (string = previewPage.getSubtitle()) == null) {
                string = str;
            }
            previewPage = cache;
            if (previewPage == null || (string2 = previewPage.getDescription()) == null) {
                string2 = str;
            }
            oidc.setTitle(string, string2);
        }

        launch(new LoadTask(null));
    }

    public final class LoadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public Object savedView;
        public Object savedItems;
        public int label;


        public LoadTask(Continuation<? super LoadTask> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new LoadTask((Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int state = this.label;
            // state 0 starts the task, states 1 and 2 resume it after each background load
            if (state == 0) {
                ResultKt.throwOnFailure(obj);
            } else if (state != 1 && state != 2) {
                throw new IllegalStateException(StringKeys.decode(""));
            }

            try {
                PreviewMenuView view;
                List list;
                if (state == 2) {
                    list = (List) this.savedItems;
                    view = (PreviewMenuView) this.savedView;
                    ResultKt.throwOnFailure(obj);
                } else {
                    if (state == 1) {
                        view = (PreviewMenuView) this.savedView;
                        ResultKt.throwOnFailure(obj);
                    } else {
                        PreviewPage page = PreviewMenuPresenter.cacheOf(PreviewMenuPresenter.this);
                        List<PreviewItem> items;
                        if (page != null) {
                            items = page.getItems();
                        } else {
                            items = null;
                        }
                        ContextProvider owner = PreviewMenuPresenter.this.getView();
                        if (owner instanceof PreviewMenuView) {
                            view = (PreviewMenuView) owner;
                        } else {
                            view = null;
                        }
                        if (view == null) {
                            return Unit.INSTANCE;
                        }
                        if (items != null && !items.isEmpty()) {
                            view.addAll(items);
                        }
                        view.start();
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        this.savedView = view;
                        this.label = 1;
                        obj = BuildersKt.withContext(dispatcher, new SaveImageCoroutine(PreviewMenuPresenter.this, null), this);
                        if (obj == suspended) {
                            return suspended;
                        }
                    }

                    list = (List) obj;
                    if (list == null || list.isEmpty()) {
                        view.stop();
                        return Unit.INSTANCE;
                    }
                    view.addAll(list);
                    view.stop();
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    this.savedView = view;
                    this.savedItems = list;
                    this.label = 2;
                    Object selected = BuildersKt.withContext(dispatcher, new SaveImageResultCoroutine(PreviewMenuPresenter.this, null), this);
                    if (selected == suspended) {
                        return suspended;
                    }
                    obj = selected;
                }

                PreviewItem item = (PreviewItem) obj;
                if (item == null) {
                    return Unit.INSTANCE;
                }
                view.selectItem(item, list.indexOf(item));
            } catch (Exception e) {
                ContextProvider owner = PreviewMenuPresenter.this.getView();
                PreviewMenuView failedView = owner instanceof PreviewMenuView ? (PreviewMenuView) owner : null;
                if (failedView != null) {
                    failedView.stop();
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((LoadTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public void restoreState(Bundle bundle) {
        String str = "";
        String string;
        if (bundle == null || (string = bundle.getString(StringKeys.decode(""))) == null) {
            string = "";
        }
        PreviewPage previewPage0 = SelectPageFactory.create(string);
        previewPage0.setKey(string);
        String string2;
        if (bundle == null || (string2 = bundle.getString(StringKeys.decode(""))) == null) {
            string2 = "";
        }
        previewPage0.setSubtitle(string2);
        String string3;
        if (bundle == null || (string3 = bundle.getString(StringKeys.decode(""))) == null) {
            string3 = "";
        }
        previewPage0.setDescription(string3);
        if (bundle != null) {
            String string4 = bundle.getString(StringKeys.decode(""));
            if (string4 != null) {
                str = string4;
            }
        }
        previewPage0.setId(str);
        this.cache = previewPage0;
    }

    public int getItemCount() {
        PreviewPage previewPage = cache;
        return previewPage != null ? previewPage.getCount() : 1;
    }

    public static final PreviewPage cacheOf(PreviewMenuPresenter menuItem) {
        return menuItem.cache;
    }
}
