package app.cache.image;

import kotlin.jvm.functions.Function1;
import ui.dialog.prompt.PromptController;
import kotlin.jvm.internal.Lambda;

public final class ItemMapper extends Lambda<PromptController> implements Function1<Object, PromptController> {
    public static final ItemMapper INSTANCE = new ItemMapper();
    
    public ItemMapper() {
        super(1);
    }
    
    @Override
    public final PromptController invoke(Object raw) {
        return VipRepository.parsePromptController(VipRepository.INSTANCE, raw);
    }
}
