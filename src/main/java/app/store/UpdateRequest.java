/*
 * Builds the serialized FlatBuffers payload for request type 7 under the tag "AC". It describes
 * the app, its install and update times, tags, device build strings, OS and locale.
 */
package app.store;

import android.content.Context;
import android.os.Build;

import com.google.flatbuffers.FlatBufferBuilder;

import app.cache.loader.base.SourceBase;
import app.cache.util2.CacheUtils;
import app.sdk.device.AppFacade;
import app.util.loader.base.ModeChecks;
import app.util3.AppInfoUtil;

import java.io.IOException;

public final class UpdateRequest extends AppStatsProvider {
  public UpdateRequest(Context context, SourceBase source) {
    super(context, "AC", source);
  }

  @Override
  public final byte[] buildPayload() throws IOException {
    FlatBufferBuilder builder = new FlatBufferBuilder();
    // Strings, vectors and sub-tables are created before `createConfig` starts the config table,
    // because FlatBuffers cannot build nested objects inside an open table.
    int header = AppStatsProvider.createHeader(builder);
    short schemaVersion = AppStatsProvider.getSchemaVersion();
    int deviceModel = AppStatsProvider.addDeviceModel(builder);
    int packageName = this.createPackageName(builder);
    int versionCode = AppFacade.getVersionCode2();
    int updateChannel = AppStatsProvider.createChannel(builder);
    long installTime = AppInfoUtil.getInstallTime(this.getContext());
    long lastUpdateTime = AppInfoUtil.getUpdateTime(this.getContext());
    int[] tags = AppStatsProvider.getTags(builder);
    // Stays 0 when there are no tags, and that 0 is passed to `createConfig` in place of a vector
    // offset.
    int tagsVector = 0;
    if (tags != null) {
      tagsVector = TagsTable.createTagsVector(builder, tags);
    }

    byte mode = ModeChecks.getMode(this.getContext());
    int brand = builder.createString(Build.BRAND);
    int manufacturer = builder.createString(Build.MANUFACTURER);
    int model = builder.createString(Build.MODEL);
    int blank = builder.createString("");
    // The remaining tables are built inside the call, in argument order
    int config = ConfigTable.createConfig(builder, header, System.currentTimeMillis(), schemaVersion, AppStatsProvider.createExtras(builder), deviceModel, packageName, versionCode, updateChannel, installTime, lastUpdateTime, tagsVector, this.createDevice(builder), Build.VERSION.SDK_INT, mode, this.createOs(builder), this.createLocale(builder), brand, manufacturer, model, blank);
    // `finish` writes the root offset so the buffer can be read back from its start; `toBytes`
    // then copies out the finished bytes.
    builder.finish(config);
    return CacheUtils.toBytes(builder);
  }

  @Override
  public final byte getRequestType() {
    return 7;
  }
}
