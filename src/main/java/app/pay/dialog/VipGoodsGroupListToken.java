/*
 * Supplies Gson a runtime type for deserializing lists of VipGoodsGroup.
 */
package app.pay.dialog;

import com.google.gson.reflect.TypeToken;
import com.brilaria.lazyprofit.bean.VipGoodsGroup;

import java.util.List;

/**
 * Subclassing keeps the generic list type that erasure would drop.
 */
public final class VipGoodsGroupListToken extends TypeToken<List<? extends VipGoodsGroup>> {}
