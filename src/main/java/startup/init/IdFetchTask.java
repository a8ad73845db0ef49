package startup.init;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.nio.ByteBuffer;

import okio.BufferedSource;

import org.bun.mittmdid.help.MiitHelper;

import app.config.loader2.AppInitializer;
import app.config.schema.ConfigRecord;
import app.config.schema.ConfigRoot;
import app.core.common.device.ReferrerStore;
import analytics.event.EventReporter;
import app.data.identity.DeviceIdManager;
import app.data.identity.ReferrerParser;
import app.telemetry.payload.ClientInfo;
import app.telemetry.payload.ReportRequest;
import app.report.cache.EventTracker;
import app.net.HttpRequest;
import app.net.Result;
import app.net.response.AbstractResponseHandler;
import app.sdk.common.ModeChecks;
import app.channel.migration.CacheManager;
import app.util3.RemoteServiceConnection;
import app.ads.util.StringKeys;

public class IdFetchTask implements Runnable {
    public final String id;
    public final boolean force;
    public static int retryCount;

    public IdFetchTask(String type, boolean force) {
        this.id = type;
        this.force = force;
    }

    @Override
    public void run() {
        EventReporter.reportSingle(StringKeys.key("") + this.id);
        waitIfNeeded();
        EventReporter.reportSingle(StringKeys.key("") + this.id);
        int code;
        if (retryCount >= 30 || !this.force && ModeChecks.isInternal()) {
            code = 1;
        } else {
            code = fetchId();
            EventReporter.reportSingle(StringKeys.key("") + this.id);
        }
        EventReporter.reportSingle(StringKeys.key("") + this.id);
        handleResult(code);
        EventReporter.reportSingle(StringKeys.key("") + this.id);
    }

    public final void waitIfNeeded() {
        int matched = !this.force || !this.id.equals(StringKeys.key("")) && !this.id.equals(StringKeys.key("")) && !this.id.equals(StringKeys.key("")) && !this.id.equals(StringKeys.key(""))
                         ? 0 : 1;
        if (matched != 0) {
            int count = (int) (CacheManager.getLong(StringKeys.key(""), 0L) + 1);
            if (count <= 0) {
                count = 1;
            } else if (count > 4) {
                count = 3;
            }

            CacheManager.setValue(StringKeys.key(""), count);
        }

        ReferrerParser.prefetch();
        if (AppInitializer.getInstance().config().isLegacy()) {
            if (TextUtils.isEmpty(RemoteServiceConnection.cachedValue)) {
                (new RemoteServiceConnection(ModeChecks.getContext())).connect();

                try {
                    Thread.sleep(300L);
                } catch (Exception ignored) {
                }
            }
        } else {
            int skipWait = StringKeys.key("").equals(id) || StringKeys.key("").equals(id) ? 1 : 0;

            // give the OAID lookup a moment when it has not produced a value yet
            if (skipWait == 0 && AppInitializer.getInstance().config().isOaidEnabled() && TextUtils.isEmpty(MiitHelper.getOAID())) {
                try {
                    Thread.sleep(300L);
                } catch (Exception ignored) {
                }
            }
        }
    }

    public final void handleResult(int code) {
        if (3 == code) {
            retryCount++;
            if (force && !id.equals(StringKeys.key(""))) {
                long stored = CacheManager.getLong(StringKeys.key(""), 0L);
                int count;
                if (stored - 1L <= 4L) {
                    count = (int) (stored - 1L);
                } else {
                    count = 3;
                }

                CacheManager.setValue(StringKeys.key(""), count);
            }

            if (id.equals(StringKeys.key(""))) {
                CacheManager.setValue(StringKeys.key(""), 2L);
            }

            ReferrerStore.store(ModeChecks.getContext(), id);
            EventTracker.resetData();
        } else if (2 == code && id.equals(StringKeys.key("")) && CacheManager.getLong(StringKeys.key(""), 0L) == 0L) {
            CacheManager.setValue(StringKeys.key(""), 1L);
        }
    }

    public final int fetchId() {
        Context context = ModeChecks.getContext();
        Result result = (new HttpRequest<>(context, new ReportRequest(context, id), new IdResponseParser(context))).execute();
        if (result.code == 0 && result.data != null) {
            ClientInfo info = (ClientInfo) result.data;
            CacheManager.setRecord(info.record);
            if (info.expireTime > 0L && CacheManager.getCachedExpiry() <= 0L) {
                CacheManager.setExpiry(info.expireTime);
            }

            if (ModeChecks.isDebugBuild()) {
                int status = info.sessionId;
                if (status == 1 || status == 0) {
                    String deviceId = info.deviceId;
                    CacheManager.setDeviceId(deviceId == null ? "" : deviceId);
                    String region = info.region;
                    CacheManager.setRegion(region != null ? region : "");
                    CacheManager.setStatus(info.sessionId);
                    EventReporter.reportState(info.sessionId, id, info.deviceId, info.region);
                }
            }

            DeviceIdManager.saveLocal(context, info.payload, id);
            DeviceIdManager.report(info.checksum, info.timestamp, info.computeChecksum());
            return 3;
        }

        return 2;
    }

    public static class IdResponseParser extends AbstractResponseHandler {
        public IdResponseParser(Context context) {
            super(context);
        }

        @Override
        public void readHeader(BufferedSource source) throws IOException {
            source.readShort();
        }

        @Override
        public Object parse(ByteBuffer buffer) {
            return this.parseResponse(buffer);
        }

        public ClientInfo parseResponse(ByteBuffer resp) {
            ClientInfo empty = null;
            ConfigRoot root = ConfigRoot.parse(resp);
            if (root == null) {
                return null;
            } else {
                ConfigRecord entry = root.getEntry();
                return entry != null
                        ? new ClientInfo(entry.getPayloadId(), entry.getString4(), entry.getString8(), entry.getCountry(), entry.getShort12(), entry.getFlags(), entry.getTimeout(), entry.getVersion(), entry.getBuild(), entry.getMode(), entry.getLevel(), entry.getString26(), entry.getCount(), entry.getStamp(), entry.getString32(), entry.getExtra(), entry.getTtl(), entry.getLimit(), entry.isEnabled())
                        : empty;
            }
        }
    }
}
