package snow;

import android.widget.Toast;

import app.ads.util.StringKeys;

import lang.u924u930_2;
import lang.u930u94du924u935u937_2;
import u930u94du924u935u937.u935u93fu92eu924.u924u924u924u92e.u937u937u93eu92eu94du947u936u924u930;
import u930u94du924u935u937.u935u93fu92eu924.u92eu93eu92e.u936u930u947u94du924.u935u937u94du936u93fu92eu924u94d_2;
import u930u94du924u935u937.u935u93fu92eu924.u937u947u935u937u936u937_2;
import u930u94du924u935u937.u937u924u930u92eu924u94du94d.u937u937u93eu92eu94du947u936u924u930.u92eu924u924u94du94du930u935_2;

import u937u935u94du94du930u936u93eu92e.u936u930u947u94du924.u924u93f;

public final class PermissionActivity$2$1 extends u935u937u94du936u93fu92eu924u94d_2 implements u92eu924u924u94du94du930u935_2<u924u93f, u937u947u935u937u936u937_2<? super u930u94du924u935u937_2>, Object> {
    public int label;
    public final PermissionActivity this$0;

    public PermissionActivity$2$1(PermissionActivity permissionActivity, u937u947u935u937u936u937_2<? super PermissionActivity$2$1> continuation) {
        super(2, (u937u947u935u937u936u937_2) continuation);
        this.this$0 = permissionActivity;
    }

    @Override
    public final u937u947u935u937u936u937_2<u930u94du924u935u937_2> create(Object obj, u937u947u935u937u936u937_2<?> continuation) {
        return (u937u947u935u937u936u937_2<u930u94du924u935u937_2>) (u937u947u935u937u936u937_2) new PermissionActivity$2$1(this.this$0, (u937u947u935u937u936u937_2) continuation);
    }

    @Override
    public final Object invoke(u924u93f coroutineScope, u937u947u935u937u936u937_2<? super u930u94du924u935u937_2> continuation) {
        return ((PermissionActivity$2$1) (Object) create(coroutineScope, continuation)).invokeSuspend(u930u94du924u935u937_2.शरे्त);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u937u937u93eu92eu94du947u936u924u930.षषाम्ेशतर();
        if (label != 0) {
            throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        u924u930_2.शिमर(obj);
        Toast.makeText(this.this$0, StringKeys.decode("hdCos+PGjK/Sidrc3sHyh+KpsMPtjLHFQUGOhNiJ2+Q=") + PermissionActivity.getOutputFileOf(this.this$0), 0).show();
        return u930u94du924u935u937_2.शरे्त;
    }
}
