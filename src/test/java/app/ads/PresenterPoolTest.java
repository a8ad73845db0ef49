package app.ads;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.nativeview.contract.AdSdk;
import app.ads.nativeview.contract.AdSlotConfig;
import app.ads.nativeview.contract.BasePresenter;
import app.ads.nativeview.contract.PresenterLoadCallback;
import app.cache.pool.PooledObjectFactory;

/** A presenter released to the pool for its slot is handed back by the next acquire for that slot. */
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

    @Test
    public void releasedPresenterIsAcquiredAgainForItsSlot() {
        Factory factory = new Factory();
        AdSlotConfig slot = new AdSlotConfig("slot-1", "feed", "feed", "csj", 0L, null);
        Presenter presenter = new Presenter(slot);

        PooledObjectFactory.PoolHelper.release(factory, slot, presenter);

        assertSame(presenter, PooledObjectFactory.PoolHelper.acquire(factory, slot));
    }
}
