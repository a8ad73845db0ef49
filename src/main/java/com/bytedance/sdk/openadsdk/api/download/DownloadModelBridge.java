/*
 * Wraps a DownloadModel behind the Bridge protocol, so its download settings can be read as one
 * ValueSet and a few of its commands can be triggered by numeric code. values() calls every getter
 * once and stores each result under its own numeric key. call() maps four command codes to
 * forceWifi, forceHideToast, forceHideNotification and setFilePath. All methods share the one
 * model field and delegate to it only when it is non-null, returning null, false or 0 otherwise,
 * so an empty bridge still yields a complete ValueSet of defaults.
 */
package com.bytedance.sdk.openadsdk.api.download;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DeepLink;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import runtime.bridge.values.values.values.values.ValueSetImpl;

public class DownloadModelBridge implements Bridge {
 /**
  * The field is public and not final, so it can be replaced after construction. Each method copies
  * it into a local once, so the null check and the delegated call within that method use the same
  * reference.
  */
 public DownloadModel model;
 public DownloadModelBridge(DownloadModel downloadModel) {
  this.model = downloadModel;
 }
 public DeepLink getDeepLink() {
  DeepLink deepLink = null;
  DownloadModel model = this.model;
  if (model != null) {
   deepLink = model.getDeepLink();
  }
  return deepLink;
 }
 /**
  * Passes the model's object of this type through unchanged, or returns null when no model is
  * wrapped.
  */
 public com.ss.android.download.api.model.j_2 getQuickAppModel() {
  com.ss.android.download.api.model.j_2 quickAppModel = null;
  DownloadModel model = this.model;
  if (model != null) {
   quickAppModel = model.getQuickAppModel();
  }
  return quickAppModel;
 }
 public String getMimeType() {
  String mimeType = null;
  DownloadModel model = this.model;
  if (model != null) {
   mimeType = model.getMimeType();
  }
  return mimeType;
 }
 public boolean isVisibleInDownloadsUi() {
  boolean isVisibleInDownloadsUi = false;
  DownloadModel model = this.model;
  if (model != null) {
   isVisibleInDownloadsUi = model.isVisibleInDownloadsUi();
  }
  return isVisibleInDownloadsUi;
 }
 /**
  * The model's enablePause() result is exposed under the name isPauseEnabled(), and values()
  * stores it under key 223442.
  */
 public boolean isPauseEnabled() {
  boolean enablePause = false;
  DownloadModel model = this.model;
  if (model != null) {
   enablePause = model.enablePause();
  }
  return enablePause;
 }
 // 223417 forces wifi, 223419 hides the toast, 223420 hides the notification, 223430 sets the file path
 @Override
 public <T> T call(int type, ValueSet args, Class<T> returnValue) {
  // The tests run in this order: 223417 first, then anything other than 223419, then 223420 and
  // 223430 inside that branch, with 223419 handled last in the else branch. For example, type
  // 223419 fails the second test and reaches forceHideToast. An unknown type such as 1 passes that
  // test, matches neither inner test, and returns null.
  if (type == 223417) {
   forceWifi();
  } else if (type != 223419) {
   if (type == 223420) {
    forceHideNotification();
   } else if (type == 223430 && args != null) {
    // Only this command reads args: the String stored under key 223431 becomes the new path. When
    // args is null, the command is skipped entirely and null is returned.
    String str = (String) args.objectValue(223431, String.class);
    // The DownloadModel returned by setFilePath is handed back through an unchecked cast to T, and
    // returnValue is never consulted, so the caller must be ready to receive a DownloadModel or
    // null.
    return (T) setFilePath(str);
   }
  } else {
   forceHideToast();
  }
  // The three force commands produce no result, so they and any unknown code all return null.
  return null;
 }
 public boolean isDistinctDir() {
  boolean distinctDir = false;
  DownloadModel model = this.model;
  if (model != null) {
   distinctDir = model.distinctDir();
  }
  return distinctDir;
 }
 public int getVersionCode() {
  int versionCode = 0;
  DownloadModel model = this.model;
  if (model != null) {
   versionCode = model.getVersionCode();
  }
  return versionCode;
 }
 public int getExecutorGroup() {
  int executorGroup = 0;
  DownloadModel model = this.model;
  if (model != null) {
   executorGroup = model.getExecutorGroup();
  }
  return executorGroup;
 }
 public boolean isAutoInstallWithoutNotification() {
  boolean autoInstallWithoutNotification = false;
  DownloadModel model = this.model;
  if (model != null) {
   autoInstallWithoutNotification = model.autoInstallWithoutNotification();
  }
  return autoInstallWithoutNotification;
 }
 /**
  * The model's singular getClickTrackUrl is exposed here in plural form. Whatever list the model
  * returns is passed on, or null when no model is wrapped.
  */
 public List<String> getClickTrackUrls() {
  List<String> clickTrackUrl = null;
  DownloadModel model = this.model;
  if (model != null) {
   clickTrackUrl = model.getClickTrackUrl();
  }
  return clickTrackUrl;
 }
 public int getFunnelType() {
  int funnelType = 0;
  DownloadModel model = this.model;
  if (model != null) {
   funnelType = model.getFunnelType();
  }
  return funnelType;
 }
 /**
  * Like forceWifi and forceHideToast, this void command silently does nothing when no model is
  * wrapped. These three are reached only through call(), never through values().
  */
 public void forceHideNotification() {
  DownloadModel model = this.model;
  if (model != null) {
   model.forceHideNotification();
  }
 }
 public boolean isShowNotification() {
  boolean isShowNotification = false;
  DownloadModel model = this.model;
  if (model != null) {
   isShowNotification = model.isShowNotification();
  }
  return isShowNotification;
 }
 public String getDownloadUrl() {
  String downloadUrl = null;
  DownloadModel model = this.model;
  if (model != null) {
   downloadUrl = model.getDownloadUrl();
  }
  return downloadUrl;
 }
 /**
  * This falls back to 0 when no model is wrapped, so an id of 0 may also mean that no model is
  * present.
  */
 public long getId() {
  long id = 0;
  DownloadModel model = this.model;
  if (model != null) {
   id = model.getId();
  }
  return id;
 }
 public String getFileName() {
  String fileName = null;
  DownloadModel model = this.model;
  if (model != null) {
   fileName = model.getFileName();
  }
  return fileName;
 }
 public String getName() {
  String name = null;
  DownloadModel model = this.model;
  if (model != null) {
   name = model.getName();
  }
  return name;
 }
 public JSONObject getExtra() {
  JSONObject extra = null;
  DownloadModel model = this.model;
  if (model != null) {
   extra = model.getExtra();
  }
  return extra;
 }
 public String getAppIcon() {
  String appIcon = null;
  DownloadModel model = this.model;
  if (model != null) {
   appIcon = model.getAppIcon();
  }
  return appIcon;
 }
 /**
  * Reports the path the model currently holds, which the setFilePath command (call code 223430)
  * can change.
  */
 public String getFilePath() {
  String filePath = null;
  DownloadModel model = this.model;
  if (model != null) {
   filePath = model.getFilePath();
  }
  return filePath;
 }
 public IDownloadFileUriProvider getDownloadFileUriProvider() {
  IDownloadFileUriProvider downloadFileUriProvider = null;
  DownloadModel model = this.model;
  if (model != null) {
   downloadFileUriProvider = model.getDownloadFileUriProvider();
  }
  return downloadFileUriProvider;
 }
 public boolean shouldDownloadWithPatchApply() {
  boolean shouldDownloadWithPatchApply = false;
  DownloadModel model = this.model;
  if (model != null) {
   shouldDownloadWithPatchApply = model.shouldDownloadWithPatchApply();
  }
  return shouldDownloadWithPatchApply;
 }
 public String getPackageName() {
  String packageName = null;
  DownloadModel model = this.model;
  if (model != null) {
   packageName = model.getPackageName();
  }
  return packageName;
 }
 public void forceWifi() {
  DownloadModel model = this.model;
  if (model != null) {
   model.forceWifi();
  }
 }
 public boolean needIndependentProcess() {
  boolean needIndependentProcess = false;
  DownloadModel model = this.model;
  if (model != null) {
   needIndependentProcess = model.needIndependentProcess();
  }
  return needIndependentProcess;
 }
 public boolean isAutoInstall() {
  boolean isAutoInstall = false;
  DownloadModel model = this.model;
  if (model != null) {
   isAutoInstall = model.isAutoInstall();
  }
  return isAutoInstall;
 }
 /**
  * This long defaults to 0 when no model is wrapped; values() stores it with putLong, alongside
  * getId and getExtraValue.
  */
 public long getExpectFileLength() {
  long expectFileLength = 0;
  DownloadModel model = this.model;
  if (model != null) {
   expectFileLength = model.getExpectFileLength();
  }
  return expectFileLength;
 }
 public int getModelType() {
  int modelType = 0;
  DownloadModel model = this.model;
  if (model != null) {
   modelType = model.getModelType();
  }
  return modelType;
 }
 public boolean isShowToast() {
  boolean isShowToast = false;
  DownloadModel model = this.model;
  if (model != null) {
   isShowToast = model.isShowToast();
  }
  return isShowToast;
 }
 public String getLogExtra() {
  String logExtra = null;
  DownloadModel model = this.model;
  if (model != null) {
   logExtra = model.getLogExtra();
  }
  return logExtra;
 }
 public String getMd5() {
  String md5 = null;
  DownloadModel model = this.model;
  if (model != null) {
   md5 = model.getMd5();
  }
  return md5;
 }
 public boolean isInExternalPublicDir() {
  boolean isInExternalPublicDir = false;
  DownloadModel model = this.model;
  if (model != null) {
   isInExternalPublicDir = model.isInExternalPublicDir();
  }
  return isInExternalPublicDir;
 }
 public void forceHideToast() {
  DownloadModel model = this.model;
  if (model != null) {
   model.forceHideToast();
  }
 }
 public String getVersionName() {
  String versionName = null;
  DownloadModel model = this.model;
  if (model != null) {
   versionName = model.getVersionName();
  }
  return versionName;
 }
 @Override
 public ValueSet values() {
  // Each call builds a new ValueSet from the getters in key order, 223400 to 223442. Keys 223417,
  // 223419 and 223420 are skipped, and these are the numbers that call() treats as commands,
  // leaving 40 entries in all.
  ValueSetImpl valueSet = ValueSetImpl.create();
  valueSet.putString(223400, getDownloadUrl());
  // Lists, maps, JSON objects and SDK types go in through putObject as references. Strings, longs,
  // ints and booleans use the typed put method that matches each getter's return type.
  valueSet.putObject(223401, getBackupUrls());
  valueSet.putString(223402, getNotificationJumpUrl());
  valueSet.putLong(223403, getId());
  valueSet.putString(223404, getMd5());
  valueSet.putLong(223405, getExpectFileLength());
  valueSet.putLong(223406, getExtraValue());
  valueSet.putString(223407, getName());
  valueSet.putString(223408, getMimeType());
  valueSet.putObject(223409, getHeaders());
  valueSet.putBoolean(223410, isShowToast());
  valueSet.putBoolean(223411, isShowNotification());
  valueSet.putBoolean(223412, isNeedWifi());
  valueSet.putBoolean(223413, isInExternalPublicDir());
  valueSet.putBoolean(223414, isVisibleInDownloadsUi());
  valueSet.putString(223415, getFilePath());
  valueSet.putString(223416, getFileName());
  valueSet.putObject(223418, getDownloadSettings());
  valueSet.putBoolean(223421, needIndependentProcess());
  valueSet.putInt(223422, getVersionCode());
  valueSet.putString(223423, getVersionName());
  valueSet.putBoolean(223424, isAd());
  valueSet.putString(223425, getLogExtra());
  valueSet.putString(223426, getPackageName());
  valueSet.putString(223427, getAppIcon());
  valueSet.putObject(223428, getDeepLink());
  valueSet.putObject(223429, getClickTrackUrls());
  // The numbers 223430 and 223431 also appear in call(), as the setFilePath code and its argument
  // key. In this class the two uses never meet, because values() only writes keys and call() only
  // reads them.
  valueSet.putObject(223430, getExtra());
  valueSet.putInt(223431, getModelType());
  valueSet.putObject(223432, getQuickAppModel());
  valueSet.putBoolean(223433, isAutoInstallWithoutNotification());
  valueSet.putObject(223434, getDownloadFileUriProvider());
  valueSet.putBoolean(223435, shouldDownloadWithPatchApply());
  valueSet.putInt(223436, getExecutorGroup());
  valueSet.putInt(223437, getFunnelType());
  valueSet.putString(223438, getStartToast());
  valueSet.putString(223439, getSdkMonitorScene());
  valueSet.putBoolean(223440, isAutoInstall());
  valueSet.putBoolean(223441, isDistinctDir());
  // The pause flag comes last, under key 223442, taken from isPauseEnabled and therefore from the
  // model's enablePause().
  valueSet.putBoolean(223442, isPauseEnabled());
  return valueSet.build();
 }
 public Map<String, String> getHeaders() {
  Map<String, String> headers = null;
  DownloadModel model = this.model;
  if (model != null) {
   headers = model.getHeaders();
  }
  return headers;
 }
 /**
  * Like the other long getters, this yields 0 when no model is wrapped.
  */
 public long getExtraValue() {
  long extraValue = 0;
  DownloadModel model = this.model;
  if (model != null) {
   extraValue = model.getExtraValue();
  }
  return extraValue;
 }
 public String getStartToast() {
  String startToast = null;
  DownloadModel model = this.model;
  if (model != null) {
   startToast = model.getStartToast();
  }
  return startToast;
 }
 public List<String> getBackupUrls() {
  List<String> backupUrls = null;
  DownloadModel model = this.model;
  if (model != null) {
   backupUrls = model.getBackupUrls();
  }
  return backupUrls;
 }
 public JSONObject getDownloadSettings() {
  JSONObject downloadSettings = null;
  DownloadModel model = this.model;
  if (model != null) {
   downloadSettings = model.getDownloadSettings();
  }
  return downloadSettings;
 }
 public boolean isAd() {
  boolean isAd = false;
  DownloadModel model = this.model;
  if (model != null) {
   isAd = model.isAd();
  }
  return isAd;
 }
 public boolean isNeedWifi() {
  boolean isNeedWifi = false;
  DownloadModel model = this.model;
  if (model != null) {
   isNeedWifi = model.isNeedWifi();
  }
  return isNeedWifi;
 }
 public String getSdkMonitorScene() {
  String sdkMonitorScene = null;
  DownloadModel model = this.model;
  if (model != null) {
   sdkMonitorScene = model.getSdkMonitorScene();
  }
  return sdkMonitorScene;
 }
 public String getNotificationJumpUrl() {
  String notificationJumpUrl = null;
  DownloadModel model = this.model;
  if (model != null) {
   notificationJumpUrl = model.getNotificationJumpUrl();
  }
  return notificationJumpUrl;
 }
 /**
  * Returns whatever the model's setFilePath returns, or null when no model is wrapped; call()
  * forwards this value to its own caller unchanged.
  */
 public DownloadModel setFilePath(String s) {
  DownloadModel downloadModel = null;
  DownloadModel model = this.model;
  if (model != null) {
   downloadModel = model.setFilePath(s);
  }
  return downloadModel;
 }
}
