/*
 * Builds the binary request body for an upload: it records a start event, assembles a FlatBuffers
 * config with app, device, locale, tag and id data, and records an end event before returning the
 * bytes. Along the way it compares a freshly filled config JSON with the copy saved under flli
 * and, on change, saves it and sets the vld flag. While vld is unset it also adds the cached exp
 * key/value items and the stored fdc count.
 */
package app.store;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.google.flatbuffers.FlatBufferBuilder;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

import app.cache.loader.base.SourceBase;
import app.net.codec.BufferCodec;
import app.sdk.device.AppFacade;
import app.util3.AppInfoUtil;
import app.util3.IdCache;
import common.util.check.Comparisons;

public final class ReportUploader extends AppStatsProvider {

  /**
   * Kept to name the request type in the FQB and FQE events and for the fill reports.
   */
  public final SourceBase.Request2 request;

  public ReportUploader(Context context, SourceBase source, SourceBase.Request2 request) {
    super(context, "FU", source);
    this.request = request;
  }

  @Override public final byte[] getBody() throws IOException {
    EventReporter reporter = EventReporter.instance;
    SourceBase.Request2 request = this.request;
    Bundle bundle = new Bundle();
    bundle.putString("action_s", "FQB");
    bundle.putString("name_s", request.type.name());
    EventReporter.track(bundle, true);
    FlatBufferBuilder builder = new FlatBufferBuilder();
    int appId = addAppId(builder);
    // Stays 0 when no tag ids are returned; configs below works the same way.
    int tags = 0;
    int[] tagIds = getTagIds(builder);
    if (tagIds != null) {
      tags = ListTable.createTagsVector(builder, tagIds);
    }
    int configs = 0;
    int[] configIds = getConfigIds(builder);
    if (configIds != null) {
      configs = ListTable.createIdsVector(builder, configIds);
    }
    JSONObject configJSON = new JSONObject();
    // The stored copy and the vld flag change only when the JSON is valid and differs from flli;
    // for example, a stored {} against a new {"a":1} rewrites flli and sets vld.
    if (isValidConfig(configJSON)) {
      PrefStore prefStore1 = PrefStore.instance;
      String localConfig = PrefStore.getString(getContext(), "flli", "");
      if (!Comparisons.isEqual(configJSON.toString(), localConfig)) {
        PrefStore prefStore2 = PrefStore.instance;
        PrefStore.putString(getContext(), "flli", configJSON.toString());
        PrefStore prefStore3 = PrefStore.instance;
        PrefStore.putBoolean(getContext(), "vld", true);
      }
    }
    String apkSign = AppInfoUtil.getApkHash(getContext());
    // A single-element array holding one record with channel, version code and APK hash, which is
    // then turned into a vector.
    int[] records = new int[1];
    records[0] = RecordTable3.createRecord(builder,
        addChannel(builder), AppFacade.getVersionCode2(), builder.createString(apkSign));
    int stalls = ListTable.createInfoVector(builder, records);
    PrefStore prefStore1 = PrefStore.instance;
    int infoItems = 0;
    int flc = 0;
    // Once vld is true, infoItems and flc stay 0, so the exp items and the fdc count are left out.
    if (!PrefStore.getBoolean(getContext(), "vld")) {
      infoItems = buildExpItems(builder);
      PrefStore prefStore2 = PrefStore.instance;
      flc = PrefStore.getInt(getContext(), "fdc");
    }
    int brand = builder.createString(Build.BRAND);
    int manufactory = builder.createString(Build.MANUFACTURER);
    int model = builder.createString(Build.MODEL);
    String oaId = IdCache.getId();
    int oaIdOffset = builder.createString(oaId);
    int config = builder.createString(configJSON.toString());
    // Java evaluates every argument, including the add helpers, before createConfig runs, so their
    // objects are built before the table is opened.
    builder.finish(ListTable.createConfig(
        builder,
        appId,
        System.currentTimeMillis(),
        getPlatform(),
        addOsInfo(builder),
        addNetwork(builder),
        addDeviceModel(builder),
        addChannel(builder),
        AppFacade.getVersionCode2(),
        addLocale(builder),
        AppInfoUtil.getInstallTime(getContext()),
        AppInfoUtil.getVersionCode(getContext()),
        tags,
        configs,
        addNetType(builder),
        stalls,
        infoItems,
        flc,
        Build.VERSION.SDK_INT,
        addSceneInfo(builder),
        addLaunchInfo(builder),
        addPermInfo(builder),
        addSettings(builder),
        brand,
        manufactory,
        model,
        oaIdOffset,
        config));
    // The end event is tracked only after finish, so any throw during building leaves an FQB event
    // with no matching FQE.
    EventReporter reporter1 = EventReporter.instance;
    SourceBase.Request2 request1 = this.request;
    Bundle bundle1 = new Bundle();
    bundle1.putString("action_s", "FQE");
    bundle1.putString("name_s", request1.type.name());
    EventReporter.track(bundle1, true);
    return BufferCodec.toBytes(builder);
  }

  /**
   * Returns the offset of a vector of key/value pair tables built from CacheDb items, or 0 when
   * there are none, and reports the item count either way; for example, 2 items give 4 strings, 2
   * pairs and reportFill(request, 2).
   */
  public final int buildExpItems(FlatBufferBuilder builder) {
    CacheDb cacheDb = CacheDb.instance;
    List<ExpItem> items = CacheDb.getItems();
    if (items == null || items.isEmpty()) {
      EventReporter reporter = EventReporter.instance;
      EventReporter.reportFill(request, 0);
      return 0;
    }
    int size = items.size();
    int[] offsets = new int[size];
    for (int index = 0; index < size; index++) {
      ExpItem item = items.get(index);
      String key = item.key;
      String value = item.value;
      // Both strings are created before createPair because no string can be added while a table is
      // open.
      int keyOffset = builder.createString(key);
      int valueOffset = builder.createString(value);
      offsets[index] = IntPairTable.createPair(builder, keyOffset, valueOffset);
    }
    EventReporter reporter = EventReporter.instance;
    EventReporter.reportFill(request, size);
    return ListTable.createItemsVector(builder, offsets);
  }
}
