package app.ui.task.listener;

import java.util.List;

import app.ui.base.loading.LoadingHost;
import app.filter.FilterGroup;

public interface TaskListener extends LoadingHost {
    void onGroupsLoaded(List<FilterGroup> groups);
}
