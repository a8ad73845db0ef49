package app.alarm.store;

import android.annotation.SuppressLint;
import android.content.Context;

import app.sdk.device.AppContextAccess;

import com.filter.camera.lite.StringDecoder2;
import app.cache.request.StreamException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ErrorNotice {
    public static final ErrorNoticeCompanion Companion = new ErrorNoticeCompanion(null);
    public static final ErrorNoticeCompanion INSTANCE = Companion;

    public static final class ErrorNoticeCompanion {

        public ErrorNoticeCompanion() {
        }

        public final void showStickerListError(StreamException exception, CoroutineScope scope) {
            String str = StringDecoder2.decode("");
            Context context = AppContextAccess.getContext();
            BuildersKt.launch(scope,
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StickerListErrorCoroutine(exception,context , str, null));
        }

        public final void show(StreamException exception, CoroutineScope scope) {
            showNotice(exception, scope);
        }

        public final void showNotice(StreamException exception, CoroutineScope scope) {
            StringDecoder2.decode("");
            Context context = AppContextAccess.getContext();
            if (exception.getCode() == 604) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoFaceFusionErrorCoroutine(context, null));
            } else if (exception.getCode() == 400) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoV2FaceFusion2Notice(context, null));
            } else if (exception.getCode() == 407) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FaceFusion407Notice(context, null));
            } else if (exception.getCode() == 408) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoV2FaceFusion4Notice(context, null));
            } else if (exception.getCode() == 604) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoV2FaceFusion5Notice(context, null));
            } else if (exception.getCode() == 41101) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FaceFusion41101Notice(context, null));
            } else if (exception.getCode() == 41105) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoV2FaceFusion7Notice(context, null));
            } else if (exception.getCode() == 90000) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FaceFusion90000Notice(context, null));
            }
        }

        public final void showApiError(StreamException exception, CoroutineScope scope) {
            String str = StringDecoder2.decode("");
            Context context = AppContextAccess.getContext();
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThirdClassifyListNotice(exception, context, str, null));
        }

        public final void showChangeFaceRecordResult(StreamException exception, CoroutineScope scope) {
            String str = StringDecoder2.decode("");
            Context context = AppContextAccess.getContext();
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeFaceRecordResultCoroutine(exception,context,str, null));
        }

        @SuppressLint({"LongLogTag"})
        public final void showAppearanceScoreError(StreamException exception, CoroutineScope scope) {
            String str = StringDecoder2.decode("");
            Context context = AppContextAccess.getContext();
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppearanceScoreErrorCoroutine(exception, context, str, null));
        }

        public final void showV2Goods(StreamException exception, CoroutineScope scope) {
            String str = StringDecoder2.decode("");
            Context context = AppContextAccess.getContext();
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new V2GoodsNotice(exception, context, str, null));

        }

        public final void showFaceFusionError(StreamException exception, CoroutineScope scope) {
             String str = StringDecoder2.decode("");
            Context context = AppContextAccess.getContext();
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FaceFusionErrorCoroutine(exception, context, str, null));
        }

        public final CoroutineScope getScope() {
            return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
        }

        public ErrorNoticeCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
