package app.webcache;

import android.webkit.WebResourceRequest;

import java.io.File;
import java.util.Map;

import app.ads.util.StringKeys;
import app.core.common.net.FilterViewHolder;
import app.report.model.ReportLogKt;

import lang.u924u930_2;
import lang.u930u94du924u935u937_2;
import u930u94du924u935u937.u935u93fu92eu924.u937u947u935u937u936u937_2;
import u930u94du924u935u937.u935u93fu92eu924.u924u924u924u92e.u937u937u93eu92eu94du947u936u924u930;
import u930u94du924u935u937.u935u93fu92eu924.u92eu93eu92e.u936u930u947u94du924.u935u937u94du936u93fu92eu924u94d_2;
import u930u94du924u935u937.u937u924u930u92eu924u94du94d.u937u937u93eu92eu94du947u936u924u930.u92eu924u924u94du94du930u935_2;

import u937u935u94du94du930u936u93eu92e.u936u930u947u94du924.u924u93f;

public final class WebCacheHandler$1 extends u935u937u94du936u93fu92eu924u94d_2 implements u92eu924u924u94du94du930u935_2<u924u93f, u937u947u935u937u936u937_2<? super u930u94du924u935u937_2>, Object> {
    public final File $file;
    public final WebResourceRequest $request;
    public final String $url;
    public int label;

    public WebCacheHandler$1( String str, WebResourceRequest webResourceRequest, File file, u937u947u935u937u936u937_2<? super WebCacheHandler$1> continuation) {
        super(2, (u937u947u935u937u936u937_2) continuation);
        this.$url = str;
        this.$request = webResourceRequest;
        this.$file = file;
    }

    @Override
    public final u937u947u935u937u936u937_2<u930u94du924u935u937_2> create(Object obj, u937u947u935u937u936u937_2<?> completion) {
        return (u937u947u935u937u936u937_2<u930u94du924u935u937_2>) (u937u947u935u937u936u937_2) new WebCacheHandler$1(this.$url, this.$request, this.$file, (u937u947u935u937u936u937_2) completion);
    }

    @Override
    public final Object invoke(u924u93f adRewardDialogFragment, u937u947u935u937u936u937_2<? super u930u94du924u935u937_2> continuation) {
        return ((WebCacheHandler$1) (Object) create(adRewardDialogFragment, continuation)).invokeSuspend(u930u94du924u935u937_2.शरे्त);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        u937u937u93eu92eu94du947u936u924u930.षषाम्ेशतर();
        if (this.label == 0) {
            u924u930_2.शिमर($result);

            try {
                Map<String, String> requestHeaders = this.$request.getRequestHeaders();
                u930u94du924u935u937.u937u924u930u92eu924u94du94d.u937u947u935u937u936u937.u935u937u94du936u93fu92eu924u94d_2.शरत(requestHeaders, StringKeys.decode("Fg9bBwgQH1wmGU8YXCQYBBlNHQgADlwnHg=="));
                FilterViewHolder.download(this.$url, requestHeaders, this.$file);
            } catch (Exception e) {
                ReportLogKt.info(StringKeys.decode("hOWosvn+j4XXiNnS3N3NiPOds/vmjoLj"), StringKeys.decode("LRpuMA80HlA5"));
                this.$file.delete();
                e.printStackTrace();
            }
            return u930u94du924u935u937_2.शरे्त;
        }
        throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
    }
}
