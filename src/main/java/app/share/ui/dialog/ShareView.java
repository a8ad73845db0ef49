package app.share.ui.dialog;

import java.util.ArrayList;

import app.share.ui.base.mvp.BaseView;
import app.share.model2.ShareTarget;

public interface ShareView extends BaseView<ShareCallback> {
    void showShareTargets(ArrayList<ShareTarget> targets);
}
