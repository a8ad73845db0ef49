package app.data.model.MenuItem.MenuItem;

import java.util.Collections;
import java.util.List;

/**
 * 已经解锁
 */
public final class UnlockDaoImpl implements UnlockDao {


    //得到 model 列表数据
    public static List<Class<?>> getEntities() {

        return Collections.emptyList();
    }
}
