package app.ads.nativeview.contract.cache;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.ads.util.StringKeys;

import app.ads.nativeview.contract.BasePresenter;
import app.ads.nativeview.contract.PresenterResultListener;
import app.ads.nativeview.contract.ErrorInfo;
import app.ads.nativeview.contract.EventLogger;
import app.ads.nativeview.contract.PresenterLoader;
import app.ads.nativeview.contract.InitTrigger;
import app.ads.nativeview.contract.SourcePair;
import app.image4.AdLogSink;
import app.image4.Cancelable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public interface PresenterCache<C extends EventLogger, T extends BasePresenter<?, C>> extends PresenterLoader<C, T> {
    Callback2 INSTANCE = Callback2.INSTANCE;

    void attach(Object key, T presenter);

    boolean isPending(Object key);

    void begin(Object key,
               Function0<? extends C> loader);

    T get(Object key);

    static final class Callback2 {
        public static final Callback2 INSTANCE = new Callback2();
        public static final Lazy<Map<Class<? extends PresenterLoader<?, ?>>, Map<Object, BasePresenter<?, ?>>>> presentersLazy = LazyKt.lazy(new Function0<Map<Class<? extends PresenterLoader<?, ?>>, Map<Object, BasePresenter<?, ?>>>>() {
            public final Map<Class<? extends PresenterLoader<?, ?>>, Map<Object, BasePresenter<?, ?>>> invoke() {
                return new LinkedHashMap<>();
            }
        });
        public static final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
        public static final Lazy<Map<Class<? extends PresenterLoader<?, ?>>, Map<Object, Boolean>>> flagsLazy = LazyKt.lazy(new Function0<Map<Class<? extends PresenterLoader<?, ?>>, Map<Object, Boolean>>>() {
            public final Map<Class<? extends PresenterLoader<?, ?>>, Map<Object, Boolean>> invoke() {
                return new LinkedHashMap<>();
            }
        });
        public static final Lazy<Map<Class<? extends PresenterLoader<?, ?>>, Map<Object, PresenterResultListener<BasePresenter<?, ?>>>>> markersLazy = LazyKt.lazy(new Function0<Map<Class<? extends PresenterLoader<?, ?>>, Map<Object, PresenterResultListener<BasePresenter<?, ?>>>>>() {
            public final Map<Class<? extends PresenterLoader<?, ?>>, Map<Object, PresenterResultListener<BasePresenter<?, ?>>>> invoke() {
                return new LinkedHashMap<>();
            }
        });

        private Callback2() {
        }

        public final Map<Class<? extends PresenterLoader<?, ?>>, Map<Object, BasePresenter<?, ?>>> presenterMap() {
            return presentersLazy.getValue();
        }

        public final Map<Class<? extends PresenterLoader<?, ?>>, Map<Object, Boolean>> flagMap() {
            return flagsLazy.getValue();
        }

        public final Map<Class<? extends PresenterLoader<?, ?>>, Map<Object, PresenterResultListener<BasePresenter<?, ?>>>> markerMap() {
            return markersLazy.getValue();
        }
    }

    static final class MenuItem {

        public MenuItem() {
        }

        public static <C extends EventLogger, T extends BasePresenter<?, C>> void putFlag(PresenterCache<C, T> eventTracker, Object obj, boolean z) {
            synchronized (Callback2.INSTANCE.flagMap()) {
                Map flags = Callback2.INSTANCE.flagMap();
                Class cls = classOf(eventTracker);
                Map linkedHashMap = (Map) flags.get(cls);
                if (linkedHashMap == null) {
                    linkedHashMap = new LinkedHashMap();
                    flags.put(cls, linkedHashMap);
                }
                linkedHashMap.put(obj, z);
            }
        }

        public static <C extends EventLogger, T extends BasePresenter<?, C>> void putPresenter(PresenterCache<C, T> eventTracker, Object obj, T t) {
            Intrinsics.checkNotNullParameter(eventTracker, StringKeys.get(""));
            Intrinsics.checkNotNullParameter(obj, StringKeys.get(""));
            Intrinsics.checkNotNullParameter(t, StringKeys.get(""));
            removePresenter(eventTracker, obj);
            ReentrantReadWriteLock lockVar = Callback2.rwLock;
            ReentrantReadWriteLock.ReadLock rl = lockVar.readLock();
            // release this thread's read holds so the write lock can be taken
            int holds = lockVar.getWriteHoldCount() == 0 ? lockVar.getReadHoldCount() : 0;
            for (int i = 0; i < holds; i++) {
                rl.unlock();
            }
            ReentrantReadWriteLock.WriteLock wl = lockVar.writeLock();
            wl.lock();
            try {
                Map map = Callback2.INSTANCE.presenterMap();
                Class cls = classOf(eventTracker);
                Map linkedHashMap = (Map) map.get(cls);
                if (linkedHashMap == null) {
                    linkedHashMap = new LinkedHashMap();
                    map.put(cls, linkedHashMap);
                }
                Map mutableMap = linkedHashMap;
                mutableMap.put(obj, t);
            } finally {
                for (int i = 0; i < holds; i++) {
                    rl.lock();
                }
                wl.unlock();
            }
        }

        public static <C extends EventLogger, T extends BasePresenter<?, C>> T takePresenter(PresenterCache<C, T> eventTracker, Object obj) {
            Intrinsics.checkNotNullParameter(eventTracker, StringKeys.get(""));
            Intrinsics.checkNotNullParameter(obj, StringKeys.get(""));
            removePresenter(eventTracker, obj);
            ReentrantReadWriteLock.WriteLock rl = Callback2.rwLock.writeLock();
            rl.lock();
            try {
                Map<Object, BasePresenter<?, ?>> map = Callback2.INSTANCE.presenterMap().get(classOf(eventTracker));
                return (T) (map == null ? null : map.remove(obj));
            } finally {
                rl.unlock();
            }
        }


        public static <C extends EventLogger, T extends BasePresenter<?, C>> boolean containsPresenter(PresenterCache<C, T> eventTracker, Object obj) {
            Intrinsics.checkNotNullParameter(eventTracker, StringKeys.get(""));
            Intrinsics.checkNotNullParameter(obj, StringKeys.get(""));
            removePresenter(eventTracker, obj);
            ReentrantReadWriteLock.ReadLock rl = Callback2.rwLock.readLock();
            rl.lock();
            try {
                Map<Object, BasePresenter<?, ?>> map = Callback2.INSTANCE.presenterMap().get(classOf(eventTracker));
                return Intrinsics.areEqual((map == null ? null : Boolean.valueOf(map.containsKey(obj))), (Boolean) true);
            } finally {
                rl.unlock();
            }
        }

        public static <C extends EventLogger, T extends BasePresenter<?, C>> void removePresenter(PresenterCache<C, T> eventTracker, Object obj) {
            BasePresenter presenter;
            Class cls = classOf(eventTracker);
            ReentrantReadWriteLock.ReadLock rl = Callback2.rwLock.readLock();
            rl.lock();
            try {
                Map<Object, BasePresenter<?, ?>> map = Callback2.INSTANCE.presenterMap().get(cls);
                if (map == null) {
                    presenter = null;
                } else {
                    presenter = map.get(obj);
                }
            } finally {
                rl.unlock();
            }
            if (presenter == null || !presenter.isVisible()) {
                return;
            }

            ReentrantReadWriteLock lockVar = Callback2.rwLock;
            ReentrantReadWriteLock.ReadLock rl2 = lockVar.readLock();
            // release this thread's read holds so the write lock can be taken
            int holds = lockVar.getWriteHoldCount() == 0 ? lockVar.getReadHoldCount() : 0;
            for (int i = 0; i < holds; i++) {
                rl2.unlock();
            }
            ReentrantReadWriteLock.WriteLock wl = lockVar.writeLock();
            wl.lock();
            try {
                Map<Object, BasePresenter<?, ?>> map2 = Callback2.INSTANCE.presenterMap().get(cls);
                if (map2 != null) {
                    map2.remove(obj);
                }
            } finally {
                for (int i = 0; i < holds; i++) {
                    rl2.lock();
                }
                wl.unlock();
            }
        }

        public static <C extends EventLogger, T extends BasePresenter<?, C>> void clearFlag(Object obj, PresenterCache<C, T> eventTracker, PresenterResultListener<T> onLoaded) {
            Intrinsics.checkNotNullParameter(obj, StringKeys.get(""));
            Intrinsics.checkNotNullParameter(eventTracker, StringKeys.get(""));
            StringBuilder sb = new StringBuilder();
            sb.append((Object) StringKeys.get(""));
            sb.append(obj);
            sb.append((Object) StringKeys.get(""));
            AdLogSink.debug(AdLogSink.INSTANCE, StringKeys.get(""), sb.toString(), null, 4, null);
            removeCallback(eventTracker, obj, onLoaded);
        }

        public static <C extends EventLogger, T extends BasePresenter<?, C>> void cancelRegistration(Object obj, boolean z, PresenterCache<C, T> eventTracker, PresenterResultListener<T> onLoaded) {
            Intrinsics.checkNotNullParameter(obj, StringKeys.get(""));
            Intrinsics.checkNotNullParameter(eventTracker, StringKeys.get(""));
            StringBuilder sb = new StringBuilder();
            sb.append((Object) StringKeys.get(""));
            sb.append(obj);
            sb.append((Object) StringKeys.get(""));
            sb.append(z);
            sb.append((Object) StringKeys.get(""));
            AdLogSink.debug(AdLogSink.INSTANCE, StringKeys.get(""), sb.toString(), null, 4, null);
            removeCallback(eventTracker, obj, onLoaded);
        }

        public static <C extends EventLogger, T extends BasePresenter<?, C>> Class<? extends PresenterLoader<C, T>> classOf(PresenterCache<C, T> eventTracker) {
            return (Class<? extends PresenterLoader<C, T>>) eventTracker.getClass();
        }

        public static <C extends EventLogger, T extends BasePresenter<?, C>> void addCallback(PresenterCache<C, T> eventTracker, Object obj, PresenterResultListener<T> onLoaded) {
            synchronized (Callback2.INSTANCE.markerMap()) {
                Class cls = classOf(eventTracker);
                Map map = Callback2.INSTANCE.markerMap();
                Map linkedHashMap = (Map) map.get(cls);
                if (linkedHashMap == null) {
                    linkedHashMap = new LinkedHashMap();
                    map.put(cls, linkedHashMap);
                }
                Map mutableMap = linkedHashMap;
                Objects.requireNonNull(onLoaded, StringKeys.get(""));
                PresenterResultListener<T> earlier = (PresenterResultListener<T>) mutableMap.put(obj, onLoaded);
                if (earlier != null) {
                    earlier.onFailed(new SourcePair(InitTrigger.DEFAULT, new ErrorInfo(null, StringKeys.get("") + obj + StringKeys.get(""))));
                }
            }
        }

        public static <C extends EventLogger, T extends BasePresenter<?, C>> boolean isFlagged(PresenterCache<C, T> eventTracker, Object obj) {
            synchronized (Callback2.INSTANCE.flagMap()) {
                Map<Object, Boolean> map = Callback2.INSTANCE.flagMap().get(classOf(eventTracker));
                return Intrinsics.areEqual((map == null ? null : (Boolean) map.get(obj)), (Boolean) true);
            }
        }

        public static <C extends EventLogger, T extends BasePresenter<?, C>> Cancelable fetch(PresenterCache<C, T> eventTracker, Object obj, Function0<? extends C> function0, boolean z, PresenterResultListener<T> onLoaded) {
            Intrinsics.checkNotNullParameter(eventTracker, StringKeys.get(""));
            Intrinsics.checkNotNullParameter(obj, StringKeys.get(""));
            Intrinsics.checkNotNullParameter(function0, StringKeys.get(""));
            Intrinsics.checkNotNullParameter(onLoaded, StringKeys.get(""));
            StringBuilder sb = new StringBuilder();
            sb.append((Object) StringKeys.get(""));
            sb.append(obj);
            sb.append((Object) StringKeys.get(""));
            sb.append(z);
            sb.append((Object) StringKeys.get(""));
            AdLogSink.INSTANCE.d(StringKeys.get(""), sb.toString());
            T presenter = eventTracker.get(obj);
            if (presenter != null) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append((Object) StringKeys.get(""));
                sb2.append(obj);
                sb2.append((Object) StringKeys.get(""));
                sb2.append(z);
                sb2.append((Object) StringKeys.get(""));
                AdLogSink.INSTANCE.d(StringKeys.get(""), sb2.toString());
                onLoaded.onLoaded(presenter);
                return Cancelable.NONE;
            }
            StringBuilder sb3 = new StringBuilder();
            sb3.append((Object) StringKeys.get(""));
            sb3.append(obj);
            sb3.append((Object) StringKeys.get(""));
            sb3.append(z);
            sb3.append((Object) StringKeys.get(""));
            AdLogSink.INSTANCE.d(StringKeys.get(""), sb3.toString());
            if (isFlagged(eventTracker, obj)) {
                StringBuilder sb4 = new StringBuilder();
                sb4.append((Object) StringKeys.get(""));
                sb4.append(obj);
                sb4.append((Object) StringKeys.get(""));
                sb4.append(z);
                sb4.append((Object) StringKeys.get(""));
                AdLogSink.INSTANCE.d(StringKeys.get(""), sb4.toString());
                addCallback(eventTracker, obj, onLoaded);
                return () -> {
                    MenuItem.cancelRegistration(obj, z, eventTracker, onLoaded);
                };
            }
            StringBuilder sb5 = new StringBuilder();
            sb5.append((Object) StringKeys.get(""));
            sb5.append(obj);
            sb5.append((Object) StringKeys.get(""));
            sb5.append(z);
            sb5.append((Object) StringKeys.get(""));
            AdLogSink.INSTANCE.d(StringKeys.get(""), sb5.toString());
            if (z) {
                StringBuilder sb6 = new StringBuilder();
                sb6.append((Object) StringKeys.get(""));
                sb6.append(obj);
                sb6.append((Object) StringKeys.get(""));
                AdLogSink.INSTANCE.d(StringKeys.get(""), sb6.toString());
                addCallback(eventTracker, obj, onLoaded);
                eventTracker.begin(obj, function0);
                return () -> {
                    MenuItem.clearFlag(obj, eventTracker, onLoaded);
                };
            }
            SourcePair error = new SourcePair(InitTrigger.DEFAULT, new ErrorInfo(null, StringKeys.get("") + obj + StringKeys.get("")));
            AdLogSink.debug(AdLogSink.INSTANCE, StringKeys.get(""), error.toString(), null, 4, null);
            onLoaded.onFailed(error);
            return Cancelable.NONE;
        }

        public static <C extends EventLogger, T extends BasePresenter<?, C>> PresenterResultListener<T> removeCallback(PresenterCache<C, T> eventTracker, Object obj) {
            PresenterResultListener<T> onLoaded;
            synchronized (Callback2.INSTANCE.markerMap()) {
                Map map = (Map) Callback2.INSTANCE.markerMap().get(classOf(eventTracker));
                if (map == null) {
                    onLoaded = null;
                } else {
                    onLoaded = (PresenterResultListener<T>) map.remove(obj);
                }
            }
            return (onLoaded instanceof PresenterResultListener ? onLoaded : null);
        }

        public static <C extends EventLogger, T extends BasePresenter<?, C>> void removeCallback(PresenterCache<C, T> eventTracker, Object obj, PresenterResultListener<T> onLoaded) {
            synchronized (Callback2.INSTANCE.markerMap()) {
                Map map = (Map) Callback2.INSTANCE.markerMap().get(classOf(eventTracker));
                if (map != null) {
                    map.remove(obj, onLoaded);
                }
            }
        }

        public static final <C extends EventLogger, T extends BasePresenter<?, C>> PresenterResultListener<T> getCallback(PresenterCache<C, T> eventTracker, Object obj) {
            return removeCallback(eventTracker, obj);
        }

        public static final <C extends EventLogger, T extends BasePresenter<?, C>> void setFlag(PresenterCache<C, T> eventTracker, Object obj, boolean z) {
            putFlag(eventTracker, obj, z);
        }

        public static <C extends EventLogger, T extends BasePresenter<?, C>> void resolve(PresenterCache<C, T> eventTracker, Object obj, Function0<? extends C> function0) {
            Intrinsics.checkNotNullParameter(eventTracker, StringKeys.get(""));
            Intrinsics.checkNotNullParameter(obj, StringKeys.get(""));
            Intrinsics.checkNotNullParameter(function0, StringKeys.get(""));
            StringBuilder s2 = new StringBuilder();
            s2.append((Object) StringKeys.get(""));
            s2.append(obj);
            s2.append(".");
            AdLogSink.INSTANCE.d(StringKeys.get(""), s2.toString());
            if (eventTracker.isPending(obj)) {
                StringBuilder s3 = new StringBuilder();
                s3.append((Object) StringKeys.get(""));
                s3.append(obj);
                s3.append((Object) StringKeys.get(""));
                AdLogSink.debug(AdLogSink.INSTANCE, StringKeys.get(""), s3.toString(), null, 4, null);
                return;
            } else if (isFlagged(eventTracker, obj)) {
                StringBuilder s4 = new StringBuilder();
                s4.append((Object) StringKeys.get(""));
                s4.append(obj);
                s4.append((Object) StringKeys.get(""));
                AdLogSink.debug(AdLogSink.INSTANCE, StringKeys.get(""), s4.toString(), null, 4, null);
                return;
            } else {
                putFlag(eventTracker, obj, true);
                StringBuilder s5 = new StringBuilder();
                s5.append((Object) StringKeys.get(""));
                s5.append(obj);
                s5.append((Object) StringKeys.get(""));
                AdLogSink.INSTANCE.d(StringKeys.get(""), s5.toString());

                PresenterResultListener<T> callback = new PresenterResultListener<T>() {
                    @Override
                    public void onFailed(SourcePair sourcePair) {
                        Intrinsics.checkNotNullParameter(sourcePair, StringKeys.get(""));
                        StringBuilder s1 = new StringBuilder();
                        s1.append((Object) StringKeys.get(""));
                        s1.append(obj);
                        s1.append(".");
                        AdLogSink.INSTANCE.d(StringKeys.get(""), s1.toString());
                        setFlag(eventTracker, obj, false);
                        PresenterResultListener<T> callback2 = getCallback(eventTracker, obj);
                        if (callback2 != null) {
                            callback2.onFailed(sourcePair);
                        }
                    }

                    @Override
                    public void onLoaded(T presenter) {
                        Intrinsics.checkNotNullParameter(presenter, StringKeys.get(""));
                        StringBuilder sb = new StringBuilder();
                        sb.append((Object) StringKeys.get(""));
                        sb.append(obj);
                        sb.append(".");
                        AdLogSink.INSTANCE.d(StringKeys.get(""), sb.toString());
                        setFlag(eventTracker, obj, false);
                        PresenterResultListener<T> callback2 = getCallback(eventTracker, obj);
                        if (callback2 == null) {
                            ReentrantReadWriteLock lockVar = Callback2.rwLock;
                            PresenterCache eventTracker2 = eventTracker;
                            Object key = obj;
                            ReentrantReadWriteLock.ReadLock rl = lockVar.readLock();
                            // release this thread's read holds so the write lock can be taken
                            int holds = lockVar.getWriteHoldCount() == 0 ? lockVar.getReadHoldCount() : 0;
                            for (int i = 0; i < holds; i++) {
                                rl.unlock();
                            }
                            ReentrantReadWriteLock.WriteLock wl = lockVar.writeLock();
                            wl.lock();
                            try {
                                eventTracker2.attach(key, presenter);
                            } finally {
                                for (int i = 0; i < holds; i++) {
                                    rl.lock();
                                }
                                wl.unlock();
                            }
                        } else {
                            callback2.onLoaded(presenter);
                        }
                    }
                };
                eventTracker.load(function0.invoke(), callback);
            }
        }

    }
}
