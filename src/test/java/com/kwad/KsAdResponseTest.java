package com.kwad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;


import com.kwad.components.ad.interstitial.dailyshow.DailyShowCount;
import com.kwad.components.core.cache.AdCacheConfig;
import com.kwad.components.core.cache.AdCacheRecord;
import com.kwad.components.core.frequency.FrequencyHelper;
import com.kwad.components.core.innerad.AdLoader;
import com.kwad.components.core.innerad.AdResult;
import com.kwad.components.core.innerad.LoadType;
import com.kwad.sdk.api.SdkConfig;
import com.kwad.sdk.core.network.AdServerStandIn;
import com.kwad.sdk.core.network.NetworkErrorCode;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** An ad asked for, answered by the stand-in ad server, parsed by the SDK's own parsers, shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KsAdResponseTest {
    private final AdServerStandIn server = new AdServerStandIn();
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        ServiceProvider.init(context, new SdkConfig("90001", "camera"));
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static final class Outcome implements AdLoader.AdRequestCallback {
        List<AdResult> results;
        int errorCode;
        int filled = -1;

        @Override
        public void onError(int code, String msg) {
            errorCode = code;
        }

        @Override
        public void onResults(List<AdResult> list) {
            results = list;
        }

        @Override
        public void onRequestResult(int count) {
            filled = count;
        }
    }

    private Outcome request(long posId, int count) {
        SceneImpl scene = new SceneImpl();
        scene.posId = posId;
        Outcome outcome = new Outcome();
        AdLoader.requestAds(3, count, scene, LoadType.SINGLE, outcome);
        return outcome;
    }

    @Test
    public void adResponseIsParsedAndShownWithinItsFrequency() {
        Outcome outcome = request(7001L, 2);

        assertEquals("error " + outcome.errorCode, 2, outcome.filled);
        assertEquals(2, outcome.results.size());
        AdTemplate template = outcome.results.get(0).getAdTemplate();
        assertEquals(1, template.adInfoList.size());
        AdInfo adInfo = AdTemplateHelper.getAdInfo(template);
        assertEquals(7001L, adInfo.adBaseInfo.creativeId); // the stand-in builds each ad from the slot asked for
        assertEquals(7001L, AdTemplateHelper.getAdId(template));

        // shown once: the frequency rule lets the first show through and counts it
        assertTrue(FrequencyHelper.shouldShowAd(context));
        DailyShowCount.recordShow(context);
        assertEquals(1, DailyShowCount.getShowCount());
    }

    @Test
    public void loadedAdsAreCachedWithTheirExpiryInLoadOrder() {
        SceneImpl scene = new SceneImpl();
        scene.posId = 7002L;
        List<AdTemplate> templates = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            AdTemplate template = new AdTemplate();
            template.adInfoList = new ArrayList<>();
            template.adInfoList.add(new AdInfo());
            templates.add(template);
        }
        AdResultData loaded = new AdResultData(null, scene, templates);

        long before = System.currentTimeMillis() / 1000;
        List<AdCacheRecord> records = AdCacheRecord.createRecords(new AdCacheConfig(600), loaded);

        assertEquals(3, records.size());
        assertTrue(records.get(0).expireTime >= before + 600);
        assertEquals("7002", records.get(0).posId);
        // earlier templates are stamped later, so they come first from the cache
        assertTrue(records.get(0).createTime > records.get(2).createTime);
        assertNotNull(AdCacheRecord.toAdResultData(records.get(0)));
    }

    @Test
    public void malformedOrEmptyResponsesAreRejected() {
        AdCacheRecord broken = new AdCacheRecord("1", "7003", "{\"impAdInfo\": [", 0, "{}", 0L, 0L);
        assertNull(AdCacheRecord.toAdResultData(broken));

        Outcome empty = request(0L, 2);
        assertNull(empty.results);
        assertEquals(NetworkErrorCode.DATA_EMPTY.errorCode, empty.errorCode);
        assertNotNull(NetworkErrorCode.DATA_EMPTY.msg);
    }
}
