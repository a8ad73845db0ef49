package app.core.base.feature.editor.chapter;

import android.view.View;
import android.view.animation.Animation;

import snow.StickerEditorView;

public class AnimationEndHider implements Animation.AnimationListener {

    public final StickerEditorView editorView;

    public AnimationEndHider(StickerEditorView view) {
        this.editorView = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        StickerEditorView.getHintImage(this.editorView).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
