package com.brilaria.lazyprofit.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

import kotlin.Unit;

@Keep
public final class ReturnPageData<T> {
    public int total;
    public long currentPage;
    public long nextPageStart;
    public boolean isEnd;
    public long nextDeadLine = -1;
    public long batchId;
    public long endTime;
    public long version;
    @NonNull
    public List<VipOrder> dataList = new ArrayList<>();

    public final int getTotal() {
        return total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    public final long getCurrentPage() {
        return currentPage;
    }

    public final void setCurrentPage(long currentPage) {
        this.currentPage = currentPage;
    }

    public final long getNextPageStart() {
        return nextPageStart;
    }

    public final void setNextPageStart(long nextPageStart) {
        this.nextPageStart = nextPageStart;
    }

    public final boolean isEnd() {
        return isEnd;
    }

    public final void setEnd(boolean end) {
        isEnd = end;
    }

    public final long getNextDeadLine() {
        return nextDeadLine;
    }

    public final void setNextDeadLine(long nextDeadLine) {
        this.nextDeadLine = nextDeadLine;
    }

    @NonNull
    public final List<VipOrder> getDataList() {
        return dataList;
    }

    public final void setDataList(@NonNull List<VipOrder> dataList) {
        this.dataList = dataList;
    }

    public final long getBatchId() {
        return batchId;
    }

    public final void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final long getVersion() {
        return version;
    }

    public final void setVersion(long version) {
        this.version = version;
    }

    public final boolean isValid() {
        return !dataList.isEmpty();
    }

    @NonNull
    public final String toJsonString() throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put(StringKeys.decode(""), total);
        jsonObject.put(StringKeys.decode(""), currentPage);
        jsonObject.put(StringKeys.decode(""), nextPageStart);
        jsonObject.put(StringKeys.decode(""), isEnd);
        jsonObject.put(StringKeys.decode(""), nextDeadLine);
        jsonObject.put(StringKeys.decode(""), batchId);
        jsonObject.put(StringKeys.decode(""), endTime);
        jsonObject.put(StringKeys.decode(""), version);
        Object dataArray;
        try {
            final JSONArray array = new JSONArray();
            for (final VipOrder item : dataList) {
                array.put(item.toJson());
            }
            dataArray = array;
        } catch (Exception e) {
            e.printStackTrace();
            dataArray = Unit.INSTANCE;
        }
        jsonObject.put(StringKeys.decode(""), dataArray);
        return jsonObject.toString();
    }

    public final void fillData(@NonNull final List<VipOrder> list, @NonNull final JSONObject jsonObject) {
        dataList = list;
        setTotal(jsonObject.optInt(StringKeys.decode("")));
        setEnd(jsonObject.optInt(StringKeys.decode("")) == 1);
        setNextPageStart(jsonObject.optLong(StringKeys.decode("")));
        setEndTime(jsonObject.optLong(StringKeys.decode("")));
        setVersion(jsonObject.optLong(StringKeys.decode("")));
    }
}
