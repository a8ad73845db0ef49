package snow;

import android.os.Environment;

import java.io.File;

import app.ads.util.StringKeys;

import u930u94du924u935u937.u937u924u930u92eu924u94du94d.u937u937u93eu92eu94du947u936u924u930.u936u930u947u94du924;
import u930u94du924u935u937.u937u924u930u92eu924u94du94d.u937u947u935u937u936u937.u924u936u941u94du92eu937u924u941u941_2;

public final class PermissionActivity$1 extends u924u936u941u94du92eu937u924u941u941_2<File> implements u936u930u947u94du924<File> {
    public static final PermissionActivity$1 INSTANCE = new PermissionActivity$1();

    public PermissionActivity$1() {
        super(0);
    }

    @Override
    public final File invoke() {
        return new File(Environment.getExternalStorageDirectory(), StringKeys.decode("AA5KCg4NBUwxMgIFVzMEBkRJJwIR"));
    }
}
