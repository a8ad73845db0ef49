package snow;

import android.os.Environment;

import java.io.File;

import app.ads.util.StringKeys;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionActivity$1 extends Lambda<File> implements Function0<File> {
    public static final PermissionActivity$1 INSTANCE = new PermissionActivity$1();

    public PermissionActivity$1() {
        super(0);
    }

    @Override
    public final File invoke() {
        return new File(Environment.getExternalStorageDirectory(), StringKeys.decode("AA5KCg4NBUwxMgIFVzMEBkRJJwIR"));
    }
}
