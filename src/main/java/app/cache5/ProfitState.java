package app.cache5;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.brilaria.lazyprofit.bean.Equity;

import java.util.Objects;
import java.util.Observable;

import org.json.JSONObject;

import app.vip.order.config.NetworkInfo2;
import app.equity.model.EquityData;
import app.equity.model.EquityEndTime;
import app.equity.model.EquityTimes;
import app.report.model.EventParams;
import app.report.model.ReportLogKt;
import app.common.util.JsonUtils;
import app.common.util.WidgetUpdater;
import app.ads.util.StringKeys;
import app.sdk.device.AppFacade;

public final class ProfitState extends Observable {
    public static final String TAG = StringKeys.decode("");

    @SerializedName("endTime")
    public long endTime;

    @SerializedName("mEquities")
    public EquityData equityData;

    public String equityName = "";

    @SerializedName("times")
    public int times;

    public boolean notifyOnChange;

    public static void setEquityDataDefault(ProfitState receiver, EquityData equityData, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        receiver.setEquityData(equityData, z);
    }

    @Override
    public String toString() {
        try {
            JSONObject object = new JSONObject();
            boolean vip = isVip();
            object.put(StringKeys.decode(""), vip);
            object.put(StringKeys.decode(""), equityName);
            object.put(StringKeys.decode(""), endTime);
            object.put(StringKeys.decode(""), times);
            object.put(StringKeys.decode(""), SdkManager.holder.get().getUserId());
            return object.toString();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final int getTimes() {
        return this.times;
    }

    public final void setTimes(int times) {
        if (this.times != times) {
            this.times = times;
            notifyChanged(StringKeys.decode(""));
        }
    }

    @SerializedName("equityName")
    public final String getEquityName() {
        return this.equityName;
    }

    public final void setEquityName(String equityName) {
        if (!Objects.equals(this.equityName, equityName)) {
            this.equityName = equityName;
        }
    }

    public final void setEquityData(EquityData equityData, boolean notify) {
        ReportLogKt.log(StringKeys.decode(""), TAG);
        this.notifyOnChange = notify;
        this.equityData = equityData;
        ReportLogKt.log(StringKeys.decode("") + notify, TAG);
        ReportLogKt.log(StringKeys.decode("") +
            (this.equityData != null ? JsonUtils.toJson(this.equityData, true) : null), TAG);
        long tempEndTime = 0;
        int tempTimes = 0;
        String tempEquityName = "";
        if (this.equityData != null) {
            Equity equity = this.equityData.getEquity();
            if (equity != null) {
                tempEndTime = equity.getEndTime();
            }
        }
        if (this.equityData != null) {
            Equity equity2 = this.equityData.getEquity();
            if (equity2 != null) {
                tempTimes = equity2.getTimes();
            }
        }
        if (this.equityData != null) {
            Equity equity3 = this.equityData.getEquity();
            if (equity3 != null && equity3.getEquityName() != null) {
                tempEquityName = equity3.getEquityName();
            }
        }
        if (this.equityData != null) {
            EquityEndTime endTimeInfo = this.equityData.getEndTimeInfo();
            if (endTimeInfo != null) {
                tempEndTime = endTimeInfo.getTime();
            }
        }
        setEndTime(tempEndTime);
        if (this.equityData != null) {
            EquityTimes timesInfo = this.equityData.getTimesInfo();
            if (timesInfo != null) {
                tempTimes = timesInfo.getCount();
            }
        }
        setTimes(tempTimes);
        if (this.equityData != null) {
            Equity equity4 = this.equityData.getEquity();
            if (equity4 != null && equity4.getEquityName() != null && equity4.getEquityName().length() > 0) {
                String str = tempEquityName;
                if (equity4 != null && equity4.getEquityName() != null) {
                    str = equity4.getEquityName();
                }
                setEquityName(str);
            }
        }
        if (this.equityData != null) {
            EquityEndTime endTimeInfo2 = this.equityData.getEndTimeInfo();
            if (endTimeInfo2 != null && endTimeInfo2.getName() != null && endTimeInfo2.getName().length() > 0) {
                String str2 = tempEquityName;
                if (endTimeInfo2 != null && endTimeInfo2.getName() != null) {
                    str2 = endTimeInfo2.getName();
                }
                setEquityName(str2);
            }
        }
        if (this.equityData != null) {
            EquityTimes timesInfo2 = this.equityData.getTimesInfo();
            if (timesInfo2 != null && timesInfo2.getLabel() != null && timesInfo2.getLabel().length() > 0) {
                String str3 = tempEquityName;
                if (timesInfo2 != null && timesInfo2.getLabel() != null) {
                    str3 = timesInfo2.getLabel();
                }
                setEquityName(str3);
            }
        }
        if (this.equityData != null) {
            Equity equity5 = this.equityData.getEquity();
            if (equity5 != null && equity5.getEquityName() != null && equity5.getEquityName().length() == 0) {
                if (this.equityData != null) {
                    EquityEndTime endTimeInfo3 = this.equityData.getEndTimeInfo();
                    if (endTimeInfo3 != null && endTimeInfo3.getName() != null && endTimeInfo3.getName().length() == 0) {
                        if (this.equityData != null) {
                            EquityTimes timesInfo3 = this.equityData.getTimesInfo();
                            if (timesInfo3 != null && timesInfo3.getLabel() != null && timesInfo3.getLabel().length() == 0) {
                                setEquityName("");
                            }
                        }
                    }
                }
            }
        }
        String json = new Gson().toJson(this.equityData);
        String str4 = StringKeys.decode("");
        ReportLogKt.log(str4 +
            (this.equityData != null ? JsonUtils.toJson(this.equityData, true) : null), TAG);
        WidgetUpdater.update(WidgetUpdater.PROVIDER, AppFacade.getContext(), WidgetUpdater.ACTION, json);
    }

    public final void notifyChanged(String str) {
        if (this.notifyOnChange) {
            setChanged();
            notifyObservers(str);
        }
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(long endTime) {
        if (this.endTime != endTime) {
            this.endTime = endTime;
            notifyChanged(StringKeys.decode(""));
        }
    }

    public final String toJson2() {
        return toString();
    }

    public final long getEndTimeValue() {
        return this.endTime;
    }

    public final int getTimesValue() {
        return this.times;
    }

    /** Whether the user's benefits are active (see isVip). */
    public final boolean isEnabled() {
        return isVip();
    }

    public final boolean isVip() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isNotEmpty = false;
if (this.equityData != null) {
    boolean isNotEmpty2 = false;
    if (this.equityData.getEndTimeInfo() != null) {
        EquityEndTime it = this.equityData.getEndTimeInfo();
        if (it.getTime() > currentTimeMillis) {
            isNotEmpty2 = true;
        }
    }
    if (!isNotEmpty2 && this.equityData.getTimesInfo() != null) {
        EquityTimes it2 = this.equityData.getTimesInfo();
        if (it2.getCount() > 0) {
            isNotEmpty2 = true;
        }
    }
    if (!isNotEmpty2 && this.equityData.getEquity() != null) {
        Equity it3 = this.equityData.getEquity();
        if (it3.getTimes() <= 0) {
            Equity it4 = this.equityData.getEquity();
            if (it4.getEndTime() > currentTimeMillis) {
                isNotEmpty2 = true;
            }
        } else {
            isNotEmpty2 = true;
        }
    }
    isNotEmpty = isNotEmpty2;
}
        if (NetworkInfo2.instance.isConnected()) {
            EventParams params = new EventParams();
            params.setAction(StringKeys.decode(""));
            params.setTime(currentTimeMillis);
            
            Long endTime = null;
            if (this.equityData != null) {
                EquityEndTime endTimeInfo = this.equityData.getEndTimeInfo();
                if (endTimeInfo != null) {
                    endTime = endTimeInfo.getTime();
                }
            }
            params.setMessage(String.valueOf(endTime));
            
            Integer count = null;
            if (this.equityData != null) {
                EquityTimes timesInfo = this.equityData.getTimesInfo();
                if (timesInfo != null) {
                    count = timesInfo.getCount();
                }
            }
            params.setCount(String.valueOf(count));
            
            Integer equityTimes = null;
            StringBuilder sb = new StringBuilder();
            Equity equity = null;
            if (this.equityData != null) {
                equity = this.equityData.getEquity();
                if (equity != null) {
                    equityTimes = equity.getTimes();
                }
            }
            sb.append(equityTimes)
              .append(StringKeys.decode(""));
            
            Long endTime2 = null;
            if (this.equityData != null) {
                Equity equity2 = this.equityData.getEquity();
                if (equity2 != null) {
                    endTime2 = equity2.getEndTime();
                }
            }
            params.setExtra(sb.append(endTime2).toString());
            
            params.setScreen(String.valueOf(isNotEmpty));
            
            params.setUserId(String.valueOf(SdkManager.holder.get().getUserId()));
            
            params.build().report();
        }
        return isNotEmpty;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
