package app.album.media.ui;

import java.util.List;

import app.album.adapter.SelectedMediaAdapter;
import app.camera.picker.ImageSelectHelper;
import app.camera.picker.SelectionState;
import app.ads.view.ImageInfo;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionChecker2$3 extends Lambda implements Function1 {
    public final SelectedMediaAdapter $callback;
    public final PermissionChecker2 this$0;

    @Override
    public Object invoke(Object media) {
        handle((ImageInfo) media);
        return Unit.INSTANCE;
    }

    public PermissionChecker2$3(SelectedMediaAdapter $callback, PermissionChecker2 this$0) {
        super(1);
        this.$callback = $callback;
        this.this$0 = this$0;
    }

    public final void handle(ImageInfo media) {
        List<Long> selectedIds;
        ImageSelectHelper helper = SelectionState.Companion.getHelper();
        if (helper == null || (selectedIds = helper.getSelectedIds()) == null) {
            selectedIds = CollectionsKt.emptyList();
        }
        if (selectedIds.contains(media.getId())) {
            ImageSelectHelper helper2 = SelectionState.Companion.getHelper();
            if (helper2 != null) {
                helper2.select(media);
            }
        }
        this.$callback.add(media);
        PermissionChecker2.markSelected(this.this$0, media);
        PermissionChecker2.refresh(this.this$0);
    }
}
