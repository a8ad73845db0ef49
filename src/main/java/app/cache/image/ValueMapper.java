package app.cache.image;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValueMapper extends Lambda<FileStamp> implements Function1<Object, FileStamp> {
    public static final ValueMapper INSTANCE = new ValueMapper();
    
    public ValueMapper() {
        super(1);
    }
    
    @Override
    public final FileStamp invoke(Object raw) {
        return VipRepository.parseFileStamp(VipRepository.INSTANCE, raw);
    }
}
