/*
 * Adapts a DownloadEventConfig to the Bridge protocol, so that its event labels, flags and JSON
 * payloads can reach code that works only with numeric keys and ValueSets. Reads go through
 * values(), which calls each getter once and packs the results under fixed keys. Writes come in
 * through call(), which sends two command codes to setDownloadScene or setRefer. Every accessor
 * reads the shared eventConfig field into a local and falls back to null, false or 0 when it is
 * null, so a bridge built with no config still answers every query.
 */
package com.bytedance.sdk.openadsdk.api.download;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadEventConfig;

import org.json.JSONObject;

import runtime.bridge.values.values.values.values.ValueSetImpl;

public class DownloadEventBridge implements Bridge {
 /**
  * The field is public and not final, so callers may replace or clear the wrapped config after
  * construction. Each accessor copies it once into a local before the null check, so the check and
  * the delegation use the same reference even if the field is reassigned in between.
  */
 public DownloadEventConfig eventConfig;
 public DownloadEventBridge(DownloadEventConfig eventconfig) {
  this.eventConfig = eventconfig;
 }
 /**
  * Like the other getters here, this returns null instead of throwing when no config is wrapped; a
  * non-null result is whatever the config itself reports.
  */
 public String getStorageDenyLabel() {
  String storageDenyLabel = null;
  DownloadEventConfig eventConfig = this.eventConfig;
  if (eventConfig != null) {
   storageDenyLabel = eventConfig.getStorageDenyLabel();
  }
  return storageDenyLabel;
 }
 public JSONObject getParamsJson() {
  JSONObject paramsJson = null;
  DownloadEventConfig eventConfig = this.eventConfig;
  if (eventConfig != null) {
   paramsJson = eventConfig.getParamsJson();
  }
  return paramsJson;
 }
 // 223515 sets the download scene, 223517 sets the refer
 @Override
 public <T> T call(int type, ValueSet args, Class<T> returnValue) {
  // Any type other than the two known codes falls through to return null with no effect. For
  // example, type 223515 with args present reads an Integer under key 223516 and passes it on,
  // while 223517 reads a String under key 223518.
  if (type != 223517) {
   if (type == 223515 && args != null) {
    // The cast result is unboxed to int, so a null from objectValue would throw a
    // NullPointerException at this point.
    int intValue = (Integer) args.objectValue(223516, Integer.class);
    setDownloadScene(intValue);
   }
  } else if (args != null) {
   setRefer((String) args.objectValue(223518, String.class));
  }
  // Both commands give no result: the caller gets null back whatever returnValue it passes.
  return null;
 }
 public boolean isEnableClickEvent() {
  boolean isEnableClickEvent = false;
  DownloadEventConfig eventConfig = this.eventConfig;
  if (eventConfig != null) {
   isEnableClickEvent = eventConfig.isEnableClickEvent();
  }
  return isEnableClickEvent;
 }
 public String getRefer() {
  String refer = null;
  DownloadEventConfig eventConfig = this.eventConfig;
  if (eventConfig != null) {
   refer = eventConfig.getRefer();
  }
  return refer;
 }
 public String getClickLabel() {
  String clickLabel = null;
  DownloadEventConfig eventConfig = this.eventConfig;
  if (eventConfig != null) {
   clickLabel = eventConfig.getClickLabel();
  }
  return clickLabel;
 }
 public String getClickInstallLabel() {
  String clickInstallLabel = null;
  DownloadEventConfig eventConfig = this.eventConfig;
  if (eventConfig != null) {
   clickInstallLabel = eventConfig.getClickInstallLabel();
  }
  return clickInstallLabel;
 }
 public String getClickPauseLabel() {
  String clickPauseLabel = null;
  DownloadEventConfig eventConfig = this.eventConfig;
  if (eventConfig != null) {
   clickPauseLabel = eventConfig.getClickPauseLabel();
  }
  return clickPauseLabel;
 }
 public int getDownloadScene() {
  // This defaults to 0 when no config is wrapped, so a 0 here cannot be told apart from a config
  // that reports scene 0.
  int downloadScene = 0;
  DownloadEventConfig eventConfig = this.eventConfig;
  if (eventConfig != null) {
   downloadScene = eventConfig.getDownloadScene();
  }
  return downloadScene;
 }
 public String getClickStartLabel() {
  String clickStartLabel = null;
  DownloadEventConfig eventConfig = this.eventConfig;
  if (eventConfig != null) {
   clickStartLabel = eventConfig.getClickStartLabel();
  }
  return clickStartLabel;
 }
 public JSONObject getExtraJson() {
  JSONObject extraJson = null;
  DownloadEventConfig eventConfig = this.eventConfig;
  if (eventConfig != null) {
   extraJson = eventConfig.getExtraJson();
  }
  return extraJson;
 }
 @Override
 public ValueSet values() {
  // Each call creates a new ValueSet and fills it from the fifteen getters, in order, under keys
  // 223500 through 223514.
  ValueSetImpl valueSet = ValueSetImpl.create();
  valueSet.putString(223500, getRefer());
  valueSet.putString(223501, getClickButtonTag());
  valueSet.putString(223502, getClickItemTag());
  valueSet.putString(223503, getClickLabel());
  valueSet.putString(223504, getClickStartLabel());
  valueSet.putString(223505, getClickPauseLabel());
  valueSet.putString(223506, getClickContinueLabel());
  valueSet.putString(223507, getClickInstallLabel());
  valueSet.putString(223508, getStorageDenyLabel());
  // The extra event object and the two JSON objects go in through putObject as object references,
  // while the other values use the typed putString, putInt and putBoolean calls.
  valueSet.putObject(223509, getExtraEventObject());
  valueSet.putInt(223510, getDownloadScene());
  // With no config wrapped, both flags come out false and the scene comes out 0, which are the
  // defaults of their getters.
  valueSet.putBoolean(223511, isEnableClickEvent());
  valueSet.putBoolean(223512, isEnableV3Event());
  valueSet.putObject(223513, getExtraJson());
  valueSet.putObject(223514, getParamsJson());
  return valueSet.build();
 }
 public Object getExtraEventObject() {
  Object extraEventObject = null;
  DownloadEventConfig eventConfig = this.eventConfig;
  if (eventConfig != null) {
   extraEventObject = eventConfig.getExtraEventObject();
  }
  return extraEventObject;
 }
 public String getClickContinueLabel() {
  String clickContinueLabel = null;
  DownloadEventConfig eventConfig = this.eventConfig;
  if (eventConfig != null) {
   clickContinueLabel = eventConfig.getClickContinueLabel();
  }
  return clickContinueLabel;
 }
 public String getClickButtonTag() {
  String clickButtonTag = null;
  DownloadEventConfig eventConfig = this.eventConfig;
  if (eventConfig != null) {
   clickButtonTag = eventConfig.getClickButtonTag();
  }
  return clickButtonTag;
 }
 public boolean isEnableV3Event() {
  boolean isEnableV3Event = false;
  DownloadEventConfig eventConfig = this.eventConfig;
  if (eventConfig != null) {
   isEnableV3Event = eventConfig.isEnableV3Event();
  }
  return isEnableV3Event;
 }
 public String getClickItemTag() {
  String clickItemTag = null;
  DownloadEventConfig eventConfig = this.eventConfig;
  if (eventConfig != null) {
   clickItemTag = eventConfig.getClickItemTag();
  }
  return clickItemTag;
 }
 /**
  * The setters do nothing when no config is wrapped, so a call() command sent to an empty bridge
  * is dropped without any error.
  */
 public void setDownloadScene(int scene) {
  DownloadEventConfig eventConfig = this.eventConfig;
  if (eventConfig != null) {
   eventConfig.setDownloadScene(scene);
  }
 }
 public void setRefer(String refer) {
  DownloadEventConfig eventConfig = this.eventConfig;
  if (eventConfig != null) {
   eventConfig.setRefer(refer);
  }
 }
}
