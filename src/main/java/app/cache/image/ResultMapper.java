package app.cache.image;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultMapper extends Lambda<SettingsEntry> implements Function1<Object, SettingsEntry> {
    public static final ResultMapper INSTANCE = new ResultMapper();
    
    public ResultMapper() {
        super(1);
    }
    
    @Override
    public final SettingsEntry invoke(Object raw) {
        return VipRepository.parseSettingsEntry(VipRepository.INSTANCE, raw);
    }
}
