package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.nativeview.contract.AdSdk;
import app.ads.nativeview.contract.AdSlotConfig;
import app.ads.nativeview.contract.BasePresenter;
import app.ads.nativeview.contract.EventLogger;
import app.ads.nativeview.contract.PresenterLoadCallback;
import app.ads.nativeview.contract.PresenterResultListener;
import app.ads.nativeview.contract.SourcePair;
import app.ads.nativeview.contract.cache.PresenterCache;
import app.cache.pool.PooledObjectFactory;
import app.image4.Cancelable;
import kotlin.jvm.functions.Function0;

/** A presenter released to the pool for its slot is handed back by the next acquire for that slot; waiters on one cached load are each answered. */
@RunWith(RobolectricTestRunner.class)
public class PresenterPoolTest {

    static final class Presenter extends BasePresenter<AdSdk, AdSlotConfig> {
        Presenter(AdSlotConfig config) {
            super(config);
        }

        @Override public String getAdName() { return "ad"; }
        @Override public int getAdType() { return 1; }
        @Override public Double getRating() { return null; }
        @Override public String getTag() { return "tag"; }
        @Override public boolean isVisible() { return true; }
        @Override public void render() { }
    }

    static final class Factory implements PooledObjectFactory<AdSlotConfig, Presenter> {
        @Override public Presenter create(AdSlotConfig config) { return new Presenter(config); }
        @Override public void load(AdSlotConfig config, PresenterLoadCallback<Presenter> callback) { }
    }

    static final class LoggedPresenter extends BasePresenter<AdSdk, EventLogger> {
        LoggedPresenter(EventLogger config) {
            super(config);
        }

        @Override public String getAdName() { return "ad"; }
        @Override public int getAdType() { return 1; }
        @Override public Double getRating() { return null; }
        @Override public String getTag() { return "tag"; }
        @Override public boolean isVisible() { return true; }
        @Override public void render() { }
    }

    /** A presenter cache whose one load stays open until the test answers it. */
    static final class Cache implements PresenterCache<EventLogger, LoggedPresenter> {
        PresenterLoadCallback<LoggedPresenter> pending;

        @Override public void load(EventLogger config, PresenterLoadCallback<LoggedPresenter> callback) { pending = callback; }
        @Override public void attach(Object key, LoggedPresenter presenter) { }
        @Override public boolean isPending(Object key) { return false; }
        @Override public void begin(Object key, Function0<? extends EventLogger> loader) { PresenterCache.MenuItem.resolve(this, key, loader); }
        @Override public LoggedPresenter get(Object key) { return null; }
    }

    static PresenterResultListener<LoggedPresenter> recorder(List<String> answers, String name) {
        return new PresenterResultListener<LoggedPresenter>() {
            @Override public void onLoaded(LoggedPresenter presenter) { answers.add(name + " loaded"); }
            @Override public void onFailed(SourcePair error) { answers.add(name + " failed"); }
        };
    }

    @Test
    public void everyWaiterOnOneLoadIsAnsweredAndACancelDropsOnlyItsOwn() {
        Cache cache = new Cache();
        EventLogger slot = new EventLogger("slot-2", "feed", "feed", "csj", 0L, null);
        List<String> answers = new ArrayList<>();
        PresenterCache.MenuItem.fetch(cache, "feed", () -> slot, true, recorder(answers, "first"));
        Cancelable second = PresenterCache.MenuItem.fetch(cache, "feed", () -> slot, true, recorder(answers, "second"));
        PresenterCache.MenuItem.fetch(cache, "feed", () -> slot, true, recorder(answers, "third"));
        second.cancel();

        cache.pending.onView(new LoggedPresenter(slot));

        // each earlier waiter is told none came for it when the next arrives; the cancel leaves the latest waiting
        assertEquals(Arrays.asList("first failed", "second failed", "third loaded"), answers);
    }

    @Test
    public void releasedPresenterIsAcquiredAgainForItsSlot() {
        Factory factory = new Factory();
        AdSlotConfig slot = new AdSlotConfig("slot-1", "feed", "feed", "csj", 0L, null);
        Presenter presenter = new Presenter(slot);

        PooledObjectFactory.PoolHelper.release(factory, slot, presenter);

        assertSame(presenter, PooledObjectFactory.PoolHelper.acquire(factory, slot));
    }
}
