package app.cache.presenter;

import com.brilaria.lazyprofit.bean.Equity;

import java.util.List;

import app.equity.model.EquityData;

public interface EquityCallbackFactory {
    EquityData create(List<Equity> equityList);
}
