package app.resource.lock;

import android.text.TextUtils;

import bolts.Task;

import com.bramerel.edit.free.resource.database.ResourceDataBase;

import java.util.Iterator;
import java.util.List;

import app.ui.base.AppContext;

import kotlin.Unit;

public final class ResourceLockManager {

    public static final void lockInBackground(final String resourceId){
        Task.callInBackground(() -> ResourceLockManager.insertLock(resourceId));
    }

    public static final void lockAllInBackground(final List<String> resourceIdList){
        Task.callInBackground(() -> ResourceLockManager.insertLocks(resourceIdList));
    }

    public static final boolean isLocked(String resourceId) {
        if(TextUtils.isEmpty(resourceId)) return false;
        try {
            ResourceLockDao resourceLockDao = ResourceDataBase.Companion.getInstance(AppContext.getContext()).resourceLockDao();
            return resourceLockDao.findByResourceId(resourceId) != null;
        }catch (Exception e){
            return false;
        }
    }

    public static final Unit insertLock(String resourceId){
        try {
            ResourceLockDao resourceLockDao = ResourceDataBase.Companion.getInstance(AppContext.getContext()).resourceLockDao();
            ResourceLock resourceLock = new ResourceLock(resourceId);
            resourceLockDao.insert(resourceLock);
        }catch (Exception e){
        }
        return Unit.INSTANCE;
    }

    public static final Unit insertLocks(final List<String> resourceIdList){
        try {
            ResourceLockDao resourceLockDao = ResourceDataBase.Companion.getInstance(AppContext.getContext()).resourceLockDao();
            Iterator<String> iterator = resourceIdList.iterator();
            while (iterator.hasNext()){
                resourceLockDao.insert(new ResourceLock(iterator.next()));
            }
        }catch (Exception e){
        }
        return Unit.INSTANCE;
    }

    public static boolean isUnlocked(String resourceId) {
        return isLocked(resourceId);
    }
}
