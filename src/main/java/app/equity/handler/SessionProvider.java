package app.equity.handler;

import com.brilaria.lazyprofit.bean.Equity;

import java.util.List;

import app.common.util.WidgetUpdater;
import app.equity.model.EquityData;
import app.equity.model.EquityEndTime;
import app.equity.model.EquityTimes;
import app.sdk.device.AppFacade;

/** The signed-in session as stored on the device, and the user's equities sorted by kind. */
public final class SessionProvider {
    public static final String PREFS_NAME = "equity_session";
    public static final String KEY_ACCOUNT = "account";

    /** The stored account info (JSON), or "" when there is none. */
    public String loadSession() {
        String value = WidgetUpdater.getString(PREFS_NAME, AppFacade.getContext(), KEY_ACCOUNT, "");
        return value == null ? "" : value;
    }

    /**
     * Sorts equities by kind: one with an end time is time based (the latest end time wins), one with
     * a count of uses is frequency based (the counts add up), any other is a white-list equity.
     */
    public EquityData getData(List<Equity> equities) {
        EquityData data = new EquityData();
        if (equities == null) return data;
        for (Equity e : equities) {
            if (e == null) continue;
            if (e.getEndTime() > 0) {
                EquityEndTime current = data.getEndTimeInfo();
                if (current == null || e.getEndTime() > current.endTime) {
                    data.setTimeBasedEquity(new EquityEndTime(e.getEquityId(), e.getEquityName(), e.getEndTime(), e.getEquityIds()));
                }
            } else if (e.getTimes() > 0) {
                EquityTimes current = data.getTimesInfo();
                if (current == null) {
                    data.setFrequencyBasedEquity(new EquityTimes(e.getEquityId(), e.getEquityName(), e.getTimes(), e.getTimesEquityIds()));
                } else {
                    current.times += e.getTimes();
                }
            } else {
                data.setWhiteBasedEquity(e);
            }
        }
        return data;
    }
}
