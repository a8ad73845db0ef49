package snow;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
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
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ads.util.StringKeys;
import app.core.common.tools.support.InfoReport;
import app.core.common.tools.support.Styles;
import app.ui.common.metrics.StringDecoder2;

import lang.u924u930_2;
import lang.u92eu924u935u94du930u92eu94du936_2;
import u930u94du924u935u937.u92eu937u937u92e.u936u930u947u94du924;
import lang.u930u94du924u935u937_2;
import u930u94du924u935u937.u935u93fu92eu924.u924u924u924u92e.u937u937u93eu92eu94du947u936u924u930;
import u930u94du924u935u937.u937u924u930u92eu924u94du94d.u937u937u93eu92eu94du947u936u924u930.u92eu924u924u94du94du930u935_2;
import u930u94du924u935u937.u937u924u930u92eu924u94du94d.u937u947u935u937u936u937.u935u937u94du936u93fu92eu924u94d_2;
import lang.u937u947u935u937u936u937_2;

import u937u935u94du94du930u936u93eu92e.u936u930u947u94du924.u924u93f;
import u937u935u94du94du930u936u93eu92e.u936u930u947u94du924.u935u947u94du924u92eu93eu930;
import u937u935u94du94du930u936u93eu92e.u936u930u947u94du924.u937u94du935;

public final class PermissionActivity extends AppCompatActivity {
    public final u924u93f scope = u937u94du935.शिमर();
    public final u937u947u935u937u936u937_2 outputFile$delegate = u92eu924u935u94du930u92eu94du936_2.शिमर(PermissionActivity$1.INSTANCE);

    public static final File getOutputFileOf(PermissionActivity permissionActivity) {
        return permissionActivity.getOutputFile();
    }

    public static final void onButtonClick(final PermissionActivity activity, View view) {
        u935u937u94du936u93fu92eu924u94d_2.षवातम(activity, StringKeys.decode(""));
        Toast.makeText(activity, StringKeys.decode(""), 0).show();

        // Writes the report into the output file, then launches a second coroutine that shows the path.
        final class SaveReportTask
                extends u930u94du924u935u937.u935u93fu92eu924.u92eu93eu92e.u936u930u947u94du924.u935u937u94du936u93fu92eu924u94d_2
                implements u92eu924u924u94du94du930u935_2<u924u93f, u930u94du924u935u937.u935u93fu92eu924.u937u947u935u937u936u937_2<? super u930u94du924u935u937_2>, Object> {
            public int label;
            public Object L$0;

            SaveReportTask(u930u94du924u935u937.u935u93fu92eu924.u937u947u935u937u936u937_2<? super SaveReportTask> continuation) {
                super(2, (u930u94du924u935u937.u935u93fu92eu924.u937u947u935u937u936u937_2) continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                try {
                    u937u937u93eu92eu94du947u936u924u930.षषाम्ेशतर();
                    if (label != 0) {
                        throw new IllegalStateException(StringKeys.decode(""));
                    }
                    u924u930_2.शिमर(obj);
                    u924u93f taskScope = (u924u93f) L$0;
                    File file = PermissionActivity.getOutputFileOf(activity);
                    Charset charset = u930u94du924u935u937.u92eu93eu92eu930u92e.u937u937u93eu92eu94du947u936u924u930.शिमर;
                    OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), charset);
                    InfoReport.Printer printer = InfoReport.PRINTER;
                    try {
                        printer.printTo(writer);
                        u930u94du924u935u937_2 unit = u930u94du924u935u937_2.शरे्त;
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            u936u930u947u94du924.शरे्त(writer, e);
                        }
                    }
                    u936u930u947u94du924.शरे्त(writer, null);
                    u937u935u94du94du930u936u93eu92e.u936u930u947u94du924.u924u930_2.षेवषशष(taskScope,
                            u935u947u94du924u92eu93eu930.षषाम्ेशतर(), null,
                            new PermissionActivity$2$1(activity, null), 2, null);
                    return u930u94du924u935u937_2.शरे्त;
                } catch (Throwable error) {
                    throw rethrow(error);
                }
            }

            @Override
            public final u930u94du924u935u937.u935u93fu92eu924.u937u947u935u937u936u937_2<u930u94du924u935u937_2> create(Object obj,
                    u930u94du924u935u937.u935u93fu92eu924.u937u947u935u937u936u937_2<?> continuation) {
                SaveReportTask task = new SaveReportTask((u930u94du924u935u937.u935u93fu92eu924.u937u947u935u937u936u937_2) continuation);
                task.L$0 = obj;
                return (u930u94du924u935u937.u935u93fu92eu924.u937u947u935u937u936u937_2<u930u94du924u935u937_2>) (u930u94du924u935u937.u935u93fu92eu924.u937u947u935u937u936u937_2) task;
            }

            @Override
            public final Object invoke(u924u93f coroutineScope,
                    u930u94du924u935u937.u935u93fu92eu924.u937u947u935u937u936u937_2<? super u930u94du924u935u937_2> continuation) {
                return ((SaveReportTask) (Object) create(coroutineScope, continuation))
                        .invokeSuspend(u930u94du924u935u937_2.शरे्त);
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        u937u935u94du94du930u936u93eu92e.u936u930u947u94du924.u924u930_2.षेवषशष(activity.scope,
                u935u947u94du924u92eu93eu930.शिमर(), null, new SaveReportTask(null), 2, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        setTheme(Styles.Theme_AppCompat_NoActionBar);
        super.onCreate(bundle);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(1);
        Button button = new Button(this);
        button.setText(StringKeys.decode(""));
        button.setPadding(StringDecoder2.decode((float) 10), StringDecoder2.decode((float) 5), StringDecoder2.decode((float) 10), StringDecoder2.decode((float) 5));
        button.setOnClickListener(v -> onButtonClick(this, v));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.gravity = 1;
        u930u94du924u935u937_2 unit = u930u94du924u935u937_2.शरे्त;
        linearLayout.addView(button, layoutParams);
        TextView textView = new TextView(this);
        textView.setTextSize(2, 12.0f);
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        textView.setVerticalScrollBarEnabled(true);
        StringBuilder stringBuilder = new StringBuilder();
        InfoReport.PRINTER.printTo(stringBuilder);
        textView.setText(stringBuilder);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f);
        layoutParams2.topMargin = StringDecoder2.decode((float) 10);
        unit = u930u94du924u935u937_2.शरे्त;
        linearLayout.addView(textView, layoutParams2);
        setContentView(linearLayout);
        requestMissingPermissions();
    }

    @Override
    public void onDestroy() {
        u924u93f contextOfscope = this.scope;
        u937u94du935.षेवषशष(contextOfscope, null, 1, null);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        u935u937u94du936u93fu92eu924u94d_2.षवातम(strArr, StringKeys.decode(""));
        u935u937u94du936u93fu92eu924u94d_2.षवातम(iArr, StringKeys.decode(""));
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 1000) {
            boolean z = false;
            if (iArr.length == 0) {
                z = true;
            }
            if (z || iArr.length != strArr.length) {
                Toast.makeText(this, StringKeys.decode(""), 0).show();
                requestMissingPermissions();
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
        u935u937u94du936u93fu92eu924u94d_2.मतव्रम्श(toArray, StringKeys.decode(""));
        ActivityCompat.requestPermissions(this, (String[]) toArray, 1000);
    }
}
