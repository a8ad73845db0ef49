package app.cache.pool;

import androidx.core.util.Pools;

import java.util.LinkedHashMap;
import java.util.Map;

import shared.runtime.strings.codec.EncodedStrings;

import app.ads.nativeview.contract.AdSlotConfig;
import app.ads.nativeview.contract.BasePresenter;
import app.ads.nativeview.contract.PresenterLoader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public interface PooledObjectFactory<C extends AdSlotConfig, T extends BasePresenter<?, C>> extends PresenterLoader<C, T> {

    PoolHolder holder = PoolHolder.INSTANCE;

    T create(C c);

    public static final class PoolHolder {

        public static final PoolHolder INSTANCE = new PoolHolder();

        // Pools grouped by factory class, then by config key; created on first use.
        public static final Lazy<Map<Class<? extends PresenterLoader<?, ?>>, Map<Object, Pools.SimplePool<BasePresenter<?, ?>>>>> pools =
                LazyKt.lazy(() -> new LinkedHashMap<>());

        public static final Map getPools(PoolHolder poolHolder) {
            return poolHolder.pools();
        }

        public final Map<Class<? extends PresenterLoader<?, ?>>, Map<Object, Pools.SimplePool<BasePresenter<?, ?>>>> pools() {
            return pools.getValue();
        }
    }

    public static final class PoolHelper {
        // Returns a pooled instance, or null when none was pooled for this factory and key.
        public static <C extends AdSlotConfig, T extends BasePresenter<?, C>> T acquire(PooledObjectFactory<C, T> pooledObjectFactory, C c) {
            Intrinsics.checkNotNullParameter(pooledObjectFactory, EncodedStrings.decode(""));
            Intrinsics.checkNotNullParameter(c, EncodedStrings.decode(""));
            BasePresenter result;
            synchronized (PoolHolder.getPools(PooledObjectFactory.holder)) {
                Class<? extends PresenterLoader<C, T>> factoryClass = classOf(pooledObjectFactory);
                Object key = keyOf(pooledObjectFactory, c);
                Map poolsByKey = (Map) PoolHolder.getPools(PooledObjectFactory.holder).get(factoryClass);
                result = null;
                Pools.SimplePool pool;
                BasePresenter pooled;
                if (poolsByKey != null && (pool = (Pools.SimplePool) poolsByKey.get(key)) != null) {
                    pooled = (BasePresenter) pool.acquire();
                } else {
                    pooled = null;
                }
                if (pooled != null) {
                    if (pooled.isVisible()) {
                        result = pooled;
                    } else {
                        // A pooled instance that is no longer usable is reset and replaced by a new one.
                        pooled.render();
                        result = pooledObjectFactory.create(c);
                    }
                }
            }
            return (T) result;
        }

        public static <C extends AdSlotConfig, T extends BasePresenter<?, C>> Object keyOf(PooledObjectFactory<C, T> pooledObjectFactory, C c) {
            return c.getId();
        }

        public static <C extends AdSlotConfig, T extends BasePresenter<?, C>> void release(PooledObjectFactory<C, T> pooledObjectFactory, C c, T t) {
            Intrinsics.checkNotNullParameter(pooledObjectFactory, EncodedStrings.decode(""));
            Intrinsics.checkNotNullParameter(c, EncodedStrings.decode(""));
            Intrinsics.checkNotNullParameter(t, EncodedStrings.decode(""));
            synchronized (PoolHolder.getPools(PooledObjectFactory.holder)) {
                Class<? extends PresenterLoader<C, T>> factoryClass = classOf(pooledObjectFactory);
                Map pools = PoolHolder.getPools(PooledObjectFactory.holder);
                Object poolsByKey = pools.get(factoryClass);
                if (poolsByKey == null) {
                    poolsByKey = new LinkedHashMap();
                    pools.put(factoryClass, poolsByKey);
                }
                Map keyedPools = (Map) poolsByKey;
                Object key = keyOf(pooledObjectFactory, c);
                Object pool = keyedPools.get(key);
                if (pool == null) {
                    pool = new Pools.SimplePool(16);
                    keyedPools.put(key, pool);
                }
                ((Pools.SimplePool) pool).release(t);
            }
        }

        public static <C extends AdSlotConfig, T extends BasePresenter<?, C>> Class<? extends PresenterLoader<C, T>> classOf(PooledObjectFactory<C, T> pooledObjectFactory) {
            return (Class<? extends PresenterLoader<C, T>>) pooledObjectFactory.getClass();
        }
    }
}
