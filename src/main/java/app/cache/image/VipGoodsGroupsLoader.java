package app.cache.image;

import com.filter.camera.lite.utils.VipGoodsGroup;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VipGoodsGroupsLoader extends Lambda<List<VipGoodsGroup>> implements Function1<Object, List<VipGoodsGroup>> {
    public static final VipGoodsGroupsLoader INSTANCE = new VipGoodsGroupsLoader();
    
    public VipGoodsGroupsLoader() {
        super(1);
    }
    
    @Override
    public final List<VipGoodsGroup> invoke(Object raw) {
        VipRepository repository = VipRepository.INSTANCE;
        repository.setGroups(VipRepository.parseGroups(repository, raw));
        return VipRepository.INSTANCE.getGroups();
    }
}
