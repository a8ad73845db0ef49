package app.data.room;

import android.content.Context;

import com.bramerel.edit.free.store.database.SolidStoreDatabase;

import java.util.List;

public final class CategoryRepository {
    public static final CategoryRepository INSTANCE = new CategoryRepository();

    public final void saveCategory(Context context, PeltaDex peltaDex, boolean isUpdate) {
        if (isUpdate) {
            getCategoryDao(context).update(peltaDex);
        } else {
            getCategoryDao(context).insert(peltaDex);
        }
    }

    public final void insertMaterial(Context context, SolidMaterial solidMaterial) {
        getMaterialDao(context).insert(solidMaterial);
    }

    public final List<PeltaDex> getCategories(Context context, long parentId) {
        return getCategoryDao(context).getByParentId(parentId);
    }

    public final SolidMaterial getMaterialByResId(Context context, String resId) {
        return getMaterialDao(context).findByResId(resId);
    }

    public final CategoryDao getCategoryDao(Context context) {
        SolidStoreDatabase instance = SolidStoreDatabase.Companion.getInstance(context);
        return instance.categoryDao();
    }

    public final SolidMaterialDao getMaterialDao(Context context) {
        SolidStoreDatabase instance = SolidStoreDatabase.Companion.getInstance(context);
        return instance.materialDao();
    }
}
