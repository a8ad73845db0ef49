package app.ads.loading;

import android.text.TextUtils;

import com.bramerel.edit.free.pid.PickCloudAdProp;

import app.ads.core.sdk.StringDecoder2;
import app.ads.config.PrefixedFieldConfig;
import config.flags.FeatureFlags;

public class AppConfig extends PrefixedFieldConfig {
public static AppConfig instance;

static {
StringDecoder2.decode("");
}

public AppConfig() {
super(PickCloudAdProp.class, StringDecoder2.decode(""));
}

public static AppConfig getInstance() {
if (null == instance) {
synchronized (AppConfig.class) {
if (null == instance) {
instance = new AppConfig();
}
}
}
return instance;
}

public long getIntervalMillis(int placementId) {
int baseIntervalSec = 180;
String key = placementId + StringDecoder2.decode("");
int intervalSec = getInt(key, baseIntervalSec);
if (intervalSec < 0) {
intervalSec = baseIntervalSec;
}
return intervalSec * 1000L;
}

public boolean isMonetizationEnabled() {
int enabled = getInt(StringDecoder2.decode(""), 0);
if (enabled < 0 || enabled > 1) {
enabled = 0;
}
return 1 == enabled;
}

public long getCooldownMillis() {
int cooldownSeconds = 60;
int seconds = getInt(StringDecoder2.decode(""), cooldownSeconds);
if (seconds < 0) {
seconds = cooldownSeconds;
}
return seconds * 1000;
}

public boolean isPlacementEnabled(int placementId) {
if (FeatureFlags.isDisabledByDefault()) {
return false;
}

// Only these placements can be switched on; all others stay off.
if (placementId != 107 && placementId != 108 && placementId != 109 && placementId != 110 && placementId != 103) {
return false;
}

int defaultValue = placementId != 38 && placementId != 65 && placementId != 74 && placementId != 93
&& placementId != 100 && placementId != 101 ? 1 : 0;
String encodedSuffix = placementId == 74 ? "" : "";
String key = placementId + StringDecoder2.decode(encodedSuffix);
int result = getInt(key, defaultValue);
return result != 0;
}

public int getMaxCount(int placementId) {
int defaultLimit = 4;
switch (placementId) {
case 65: {
defaultLimit = 25;
break;
}
case 68: {
defaultLimit = 2;
break;
}
}
String key = placementId + StringDecoder2.decode("");
int limit = getInt(key, defaultLimit);
if (limit > 999 || limit < 1) {
limit = defaultLimit;
}
return limit;
}

public boolean isFlagEnabled(String flag) {
if (TextUtils.isEmpty(flag)) {
return false;
}
String key = StringDecoder2.decode("") + flag.toUpperCase();
int value = getInt(key, 0);
if (value < 0 || value > 1) {
value = 0;
}
return 1 == value;
}

public long getDurationMillis(int placementId) {
int defaultDuration = 2000;
String key = placementId + StringDecoder2.decode("");
int duration = getInt(key, defaultDuration);
if (duration < 1000 || duration > 10000) {
duration = defaultDuration;
}
return duration;
}

public long getExpiryMillis(int placementId) {
int defaultExpirySec = 14400;
String key = placementId + StringDecoder2.decode("");
int expirySec = getInt(key, defaultExpirySec);
if (expirySec < 0) {
expirySec = defaultExpirySec;
}
return expirySec * 1000L;
}
}
