package com.kwad.components.core.cache;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdCacheRecord implements DbRecord, Comparable {
    public final String adId;
    public final String posId;
    public final String responseJson;
    public final int ecpm;
    public final String sceneJson;
    public final long createTime;
    public final long expireTime;

    public AdCacheRecord(String adId, String posId, String responseJson, int ecpm, String sceneJson, long createTime, long expireTime) {
        this.adId = adId;
        this.posId = posId;
        this.responseJson = responseJson;
        this.ecpm = ecpm;
        this.sceneJson = sceneJson;
        this.createTime = createTime;
        this.expireTime = expireTime;
    }

    @SuppressLint("Range")
    public static synchronized AdCacheRecord fromCursor(@NonNull Cursor cursor) {
        AdCacheRecord adCacheRecord;
        synchronized (AdCacheRecord.class) {
            String adId = cursor.getString(cursor.getColumnIndex(StringKeys.get("")));
            String posId = cursor.getString(cursor.getColumnIndex(StringKeys.get("")));
            String responseJson = cursor.getString(cursor.getColumnIndex(StringKeys.get("")));
            int ecpm = cursor.getInt(cursor.getColumnIndex(StringKeys.get("")));
            String sceneJson = cursor.getString(cursor.getColumnIndex(StringKeys.get("")));
            long createTime = cursor.getLong(cursor.getColumnIndex(StringKeys.get("")));
            long expireTime = cursor.getLong(cursor.getColumnIndex(StringKeys.get("")));
            adCacheRecord = new AdCacheRecord(adId, posId, responseJson, ecpm, sceneJson, createTime, expireTime);
        }
        return adCacheRecord;
    }

    // Higher ecpm first; on equal ecpm, newer records first.
    private int compareRecords(AdCacheRecord other) {
        if (other.getEcpm() == getEcpm()) {
            return Long.compare(other.getCreateTime(), getCreateTime());
        }
        return other.getEcpm() - getEcpm();
    }

    public static List<AdCacheRecord> readRecords(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        while (cursor.moveToNext()) {
            try {
                arrayList.add(fromCursor(cursor));
            } catch (Exception e) {
                Logger2.printStackTrace(e);
            }
        }
        return arrayList;
    }

    @Nullable
    public static AdResultData toAdResultData(AdCacheRecord record) {
        if (record == null) {
            return null;
        }
        if (record.getResponseJson() == null || record.getSceneJson() == null) {
            Logger2.w(StringKeys.get(""), StringKeys.get(""));
            return null;
        }
        try {
            String sceneJson = record.getSceneJson();
            SceneImpl sceneImpl = new SceneImpl();
            sceneImpl.parseJson(new JSONObject(sceneJson));
            AdResultData createFromResponseJson = AdResultData.createFromResponseJson(record.getResponseJson(), sceneImpl);
            Iterator<AdTemplate> it = createFromResponseJson.getProceedTemplateList().iterator();
            while (it.hasNext()) {
                it.next().fromCache = true;
            }
            return createFromResponseJson;
        } catch (JSONException e) {
            Logger2.printStackTraceOnly(e);
            return null;
        }
    }

    public static List<AdCacheRecord> createRecords(AdCacheConfig config, AdResultData resultData) {
        List<AdTemplate> proceedTemplateList = resultData.getProceedTemplateList();
        int size = proceedTemplateList.size();
        long currentTimeMillis = System.currentTimeMillis();
        long expireAt = (currentTimeMillis / 1000) + config.getExpireSeconds();
        ArrayList arrayList = new ArrayList();
        SceneImpl defaultAdScene = resultData.getDefaultAdScene();
        // Earlier templates get a later createTime so they sort first.
        for (AdTemplate adTemplate : proceedTemplateList) {
            long adId = AdTemplateHelper.getAdId(adTemplate);
            long posId = resultData.getPosId();
            int ecpm = AdTemplateHelper.getEcpm(adTemplate);
            String json = resultData.getDefaultAdScene().toJson().toString();
            arrayList.add(new AdCacheRecord(String.valueOf(adId), String.valueOf(posId), new AdResultData(resultData, defaultAdScene, Collections.singletonList(adTemplate)).getResponseJson(), ecpm, json, currentTimeMillis + size, expireAt));
            size--;
        }
        return arrayList;
    }

    public static AdResultData mergeToResult(List<AdCacheRecord> list) {
        ArrayList arrayList = new ArrayList();
        AdResultData adResultData = null;
        if (list == null || list.size() == 0) {
            return null;
        }
        SceneImpl sceneImpl = null;
        for (AdCacheRecord record : list) {
            adResultData = toAdResultData(record);
            if (adResultData != null) {
                if (sceneImpl == null) {
                    sceneImpl = adResultData.getDefaultAdScene();
                }
                arrayList.addAll(adResultData.getProceedTemplateList());
            }
        }
        return new AdResultData(adResultData, sceneImpl, arrayList);
    }

    private String getResponseJson() {
        return this.responseJson;
    }

    private int getEcpm() {
        return this.ecpm;
    }

    private long getCreateTime() {
        return this.createTime;
    }

    public final String getAdId() {
        return this.adId;
    }

    private String getSceneJson() {
        return this.sceneJson;
    }

    @Override
    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put(app.ads.util.StringKeys.get(""), this.adId);
        contentValues.put(app.ads.util.StringKeys.get(""), this.posId);
        contentValues.put(app.ads.util.StringKeys.get(""), this.responseJson);
        contentValues.put(app.ads.util.StringKeys.get(""), Integer.valueOf(this.ecpm));
        contentValues.put(app.ads.util.StringKeys.get(""), this.sceneJson);
        contentValues.put(app.ads.util.StringKeys.get(""), Long.valueOf(this.createTime));
        contentValues.put(app.ads.util.StringKeys.get(""), Long.valueOf(this.expireTime));
        contentValues.put(app.ads.util.StringKeys.get(""), (String) null);
        return contentValues;
    }

    public final String getPosId() {
        return this.posId;
    }

    public final long getExpireTime() {
        return this.expireTime;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareRecords((AdCacheRecord) obj);
    }
}
