package app.data.model.MenuItem.MenuItem;

import java.util.Collections;
import java.util.List;

/**
 * 视频操作会话
 */
public final class VideoDaoImpl implements VideoDao {

    //得到 model 列表数据
    public static  List<Class<?>> getEntities() {
        return Collections.emptyList();
    }

}
