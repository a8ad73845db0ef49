package snow;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ads.util.StringKeys;
import app.common.util.DensityUtil;
import app.core.common.tools.support.InfoReport;
import app.permission.request2.PermissionGrants;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import android.os.Environment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionActivity extends AppCompatActivity {
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public final Lazy outputFile$delegate = LazyKt.lazy(OutputFileInitializer.INSTANCE);

    public static final File getOutputFileOf(PermissionActivity permissionActivity) {
        return permissionActivity.getOutputFile();
    }

    public static final void onButtonClick(final PermissionActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringKeys.decode(""));
        Toast.makeText(activity, StringKeys.decode(""), Toast.LENGTH_SHORT).show();

        // Writes the report into the output file, then launches a second coroutine that shows the path.
        final class SaveReportTask
                extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;
            public Object L$0;

            SaveReportTask(Continuation<? super SaveReportTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                try {
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    if (label != 0) {
                        throw new IllegalStateException(StringKeys.decode(""));
                    }
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope taskScope = (CoroutineScope) L$0;
                    File file = PermissionActivity.getOutputFileOf(activity);
                    Charset charset = Charsets.UTF_8;
                    OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), charset);
                    InfoReport.Printer printer = InfoReport.PRINTER;
                    try {
                        printer.printTo(writer);
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(writer, e);
                        }
                    }
                    CloseableKt.closeFinally(writer, null);
                    BuildersKt.launch(taskScope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                            new ShowSavedToastTask(activity, null));
                    return Unit.INSTANCE;
                } catch (IOException | SecurityException error) {
                    activity.runOnUiThread(() -> Toast.makeText(activity, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show());
                    return Unit.INSTANCE;
                } catch (Throwable error) {
                    throw rethrow(error);
                }
            }

            @Override
            public final Continuation<Unit> create(Object obj,
                    Continuation<?> continuation) {
                SaveReportTask task = new SaveReportTask((Continuation) continuation);
                task.L$0 = obj;
                return (Continuation<Unit>) (Continuation) task;
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope,
                    Continuation<? super Unit> continuation) {
                return ((SaveReportTask) (Object) create(coroutineScope, continuation))
                        .invokeSuspend(Unit.INSTANCE);
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        BuildersKt.launch(activity.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveReportTask(null));
    }

    @Override
    public void onCreate(Bundle bundle) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
        super.onCreate(bundle);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        Button button = new Button(this);
        button.setText(StringKeys.decode(""));
        button.setPadding(DensityUtil.dp((float) 10), DensityUtil.dp((float) 5), DensityUtil.dp((float) 10), DensityUtil.dp((float) 5));
        button.setOnClickListener(v -> onButtonClick(this, v));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = 1;
        Unit unit = Unit.INSTANCE;
        linearLayout.addView(button, layoutParams);
        TextView textView = new TextView(this);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        textView.setVerticalScrollBarEnabled(true);
        StringBuilder stringBuilder = new StringBuilder();
        InfoReport.PRINTER.printTo(stringBuilder);
        textView.setText(stringBuilder);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f);
        layoutParams2.topMargin = DensityUtil.dp((float) 10);
        unit = Unit.INSTANCE;
        linearLayout.addView(textView, layoutParams2);
        setContentView(linearLayout);
        requestMissingPermissions();
    }

    @Override
    public void onDestroy() {
        CoroutineScope contextOfscope = this.scope;
        CoroutineScopeKt.cancel(contextOfscope, null);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, StringKeys.decode(""));
        Intrinsics.checkNotNullParameter(iArr, StringKeys.decode(""));
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 1000) {
            boolean z = false;
            if (iArr.length == 0) {
                z = true;
            }
            boolean denied = !z && !PermissionGrants.isAllGranted(iArr);
            if (z || denied || iArr.length != strArr.length) {
                Toast.makeText(this, StringKeys.decode(""), Toast.LENGTH_SHORT).show();
                if (!denied) {
                    requestMissingPermissions();
                }
            } else {
                onPermissionsGranted();
            }
        }
    }

    public final File getOutputFile() {
        return (File) this.outputFile$delegate.getValue();
    }

    public final void onPermissionsGranted() {
    }

    public final List<String> getMissingPermissions(String... strArr) {
        ArrayList arrayList = new ArrayList();
        for (Object str : strArr) {
            if (ContextCompat.checkSelfPermission(this, (String) str) == -1) {
                arrayList.add(str);
            }
        }
        return arrayList;
    }

    public final void requestMissingPermissions() {
        List missingPermissions = getMissingPermissions(StringKeys.decode(""), StringKeys.decode(""));
        if (missingPermissions.isEmpty()) {
            onPermissionsGranted();
            return;
        }
        Collection collection = missingPermissions;
        Object[] toArray = collection.toArray(new String[0]);
        Intrinsics.checkNotNull(toArray, StringKeys.decode(""));
        ActivityCompat.requestPermissions(this, (String[]) toArray, 1000);
    }

    public static final class OutputFileInitializer extends Lambda<File> implements Function0<File> {
        public static final OutputFileInitializer INSTANCE = new OutputFileInitializer();

        public OutputFileInitializer() {
            super(0);
        }

        @Override
        public final File invoke() {
            return new File(Environment.getExternalStorageDirectory(), StringKeys.decode("AA5KCg4NBUwxMgIFVzMEBkRJJwIR"));
        }
    }

    public static final class ShowSavedToastTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;
        public final PermissionActivity this$0;

        public ShowSavedToastTask(PermissionActivity permissionActivity, Continuation<? super ShowSavedToastTask> continuation) {
            super(2, (Continuation) continuation);
            this.this$0 = permissionActivity;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new ShowSavedToastTask(this.this$0, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((ShowSavedToastTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (label != 0) {
                throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            ResultKt.throwOnFailure(obj);
            Toast.makeText(this.this$0, StringKeys.decode("hdCos+PGjK/Sidrc3sHyh+KpsMPtjLHFQUGOhNiJ2+Q=") + PermissionActivity.getOutputFileOf(this.this$0), Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
    }
}
