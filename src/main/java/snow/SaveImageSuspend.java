/*
 * Coroutine that checks the bitmap with CheckBitmapUsable and, if it passes, saves it with
 * SaveBitmapSuspend, both on Dispatchers.IO. The saved path then becomes the activity's image URI
 * and is tracked in FilterViewModel, and the story viewer reloads when one exists. label records
 * which step to resume after a suspension. onDone runs after any save attempt, but not when the
 * check fails.
 */
package snow;

import android.graphics.Bitmap;

import app.core.base.common.StringDecoder2;
import app.face.model.FilterViewModel;
import app.story.viewer.StoryViewerFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class SaveImageSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ImageEditActivity activity;
    public final Bitmap bitmap;
    public int label;
    public final Function0<Unit> onDone;

    // Checks the bitmap on a dispatcher, then saves it and publishes the saved path.
    @Override
    public final Object invokeSuspend(Object obj) {
        // withContext returns this marker when it suspends; the coroutine then returns it and is
        // resumed later with the result.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object obj2;
        int i = this.label;
        String path;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CheckBitmapUsable checkBitmapUsable = new CheckBitmapUsable(this.bitmap, null);
            // label is set before the call so that a resumed invokeSuspend lands in the i == 1
            // branch holding the Boolean.
            this.label = 1;
            obj = BuildersKt.withContext(Dispatchers.getIO(), checkBitmapUsable, this);
            if (obj == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            // This branch resumes after the check; an exception from CheckBitmapUsable is rethrown
            // here, and control then falls through to the Boolean test below.
            ResultKt.throwOnFailure(obj);
        } else if (i == 2) {
            // This branch resumes after the save and repeats the path handling at the end of the
            // method, for the case where SaveBitmapSuspend suspended.
            ResultKt.throwOnFailure(obj);
            obj2 = obj;
            path = (String) obj2;
            if (!(path == null || path.length() == 0)) {
                ImageEditActivity.setImageUri(this.activity, path);
                FilterViewModel.Companion.getInstance().track(path);
                StoryViewerFragment storyViewer = ImageEditActivity.getStoryViewer(this.activity);
                if (storyViewer != null) {
                    storyViewer.reload();
                }
            }
            this.onDone.invoke();
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException(StringDecoder2.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        // A failed check resets the ad state and returns without saving or calling onDone.
        if (!((Boolean) obj).booleanValue()) {
            ImageEditActivity.resetAd(this.activity);
            return Unit.INSTANCE;
        }
        SaveBitmapSuspend saveBitmapSuspend = new SaveBitmapSuspend(this.activity, this.bitmap, null);
        // label is set before the call so that a suspended save resumes in the i == 2 branch.
        this.label = 2;
        obj = BuildersKt.withContext(Dispatchers.getIO(), saveBitmapSuspend, this);
        if (obj == suspended) {
            return suspended;
        }
        obj2 = obj;
        path = (String) obj2;
        // A null or empty path skips all three updates; for example, an empty string still reaches
        // onDone but leaves the image URI unchanged.
        if (!(path == null || path.length() == 0)) {
            ImageEditActivity.setImageUri(this.activity, path);
            FilterViewModel.Companion.getInstance().track(path);
            StoryViewerFragment storyViewer2 = ImageEditActivity.getStoryViewer(this.activity);
            if (storyViewer2 != null) {
                storyViewer2.reload();
            }
        }
        this.onDone.invoke();
        return Unit.INSTANCE;
    }

    public SaveImageSuspend(ImageEditActivity imageEditActivity, Function0<Unit> function0, Bitmap bitmap, Continuation<? super SaveImageSuspend> completion) {
        super(2, (Continuation) completion);
        this.activity = imageEditActivity;
        this.onDone = function0;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation) new SaveImageSuspend(this.activity, this.onDone, this.bitmap, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> completion) {
        return ((SaveImageSuspend) (Object) create(p1, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
