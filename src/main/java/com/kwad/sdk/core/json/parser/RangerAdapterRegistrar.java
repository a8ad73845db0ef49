package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.ranger.RangerInfo;
import com.kwad.sdk.ranger.block.model.ItemList;
import com.kwad.sdk.ranger.block.model.NamedItem;
import com.kwad.sdk.ranger.block.model.RangerBlockInfo;
import com.kwad.sdk.ranger.block.model.RangerBlockItem;
import com.kwad.sdk.ranger.invoke.ReflectTarget;

public final class RangerAdapterRegistrar {
    @InvokeBy(invokerClass = HolderRegistry2.class, methodId = "registerHolder")
    public static void registerAdapters() {
        HolderRegistry2.getHolderMap().put(ReflectTarget.ReflectArgs.class, new RangerGroupParser());
        HolderRegistry2.getHolderMap().put(RangerBlockItem.class, new KeyValueJsonParser());
        HolderRegistry2.getHolderMap().put(ItemList.class, new ItemListJsonParser2());
        HolderRegistry2.getHolderMap().put(RangerInfo.class, new RangerInfoParser2());
        HolderRegistry2.getHolderMap().put(RangerBlockInfo.class, new RangerBlockInfoParser());
        HolderRegistry2.getHolderMap().put(ReflectTarget.ReflectArg.class, new ClassFieldInfoJsonParser());
        HolderRegistry2.getHolderMap().put(RangerInfo.RangerInfoItem.class, new RangerParamJsonParser());
        HolderRegistry2.getHolderMap().put(NamedItem.class, new NamedItemJsonParser());
        HolderRegistry2.getHolderMap().put(ReflectTarget.class, new RangerInfoParser());
    }
}
