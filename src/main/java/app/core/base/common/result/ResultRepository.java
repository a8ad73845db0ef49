package app.core.base.common.result;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.ads.util.StringKeys;
import app.cache.request.StreamException;
import app.camera.common.feature.edit.TaskResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The editor's server: an edit (the photo, the template and its style) is submitted and answered
 * with a task id; the task is then asked for its result until the server hands back the result's
 * path. The server's address is hidden; the setting "edit.server.url" points it elsewhere.
 */
public final class ResultRepository {
    public static final Companion Companion = new Companion();
    public static final String SERVER_SETTING = "edit.server.url";

    public final OkHttpClient client = new OkHttpClient();

    public static final class Companion {
        private static final ResultRepository instance = new ResultRepository();

        public final ResultRepository getInstance() {
            return instance;
        }
    }

    public final String serverUrl() {
        return System.getProperty(SERVER_SETTING, StringKeys.decode(""));
    }

    /** Suspends on the IO dispatcher until the server answers with the new task. */
    public final Object submit(String imagePath, String templateId, String styleId,
            Continuation<? super TaskResult> continuation) {
        Function2<CoroutineScope, Continuation<? super TaskResult>, Object> call = (scope, c) -> {
            File image = new File(imagePath);
            RequestBody photo; // read whole first: a file failing mid-send leaves a half-sent request on the pooled connection
            try {
                photo = RequestBody.create(MediaType.parse("image/*"), Files.readAllBytes(image.toPath()));
            } catch (IOException e) {
                throw sneaky(new StreamException(-1, String.valueOf(e.getMessage())));
            }
            MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("templateId", templateId)
                    .addFormDataPart("styleId", styleId)
                    .addFormDataPart("image", image.getName(), photo)
                    .build();
            JSONObject answer = send(new Request.Builder().url(serverUrl()).post(body).build());
            return new TaskResult(answer.optString("taskId"));
        };
        return BuildersKt.withContext(Dispatchers.getIO(), call, continuation);
    }

    /** The task's result, or null while the server is still making it. */
    public final Object fetchResult(String taskId, Continuation<? super Object> continuation) throws StreamException {
        Function2<CoroutineScope, Continuation<? super Object>, Object> call = (scope, c) -> {
            HttpUrl url = HttpUrl.get(serverUrl()).newBuilder().addQueryParameter("taskId", taskId).build();
            JSONObject answer = send(new Request.Builder().url(url).get().build());
            String path = answer.optString("path");
            return path.length() == 0 ? null : new lang.CallbackResult(path);
        };
        return BuildersKt.withContext(Dispatchers.getIO(), call, continuation);
    }

    // A failed exchange or a non-zero code in the answer comes back as a StreamException.
    public final JSONObject send(Request request) {
        try (Response response = client.newCall(request).execute()) {
            JSONObject answer = new JSONObject(response.body() == null ? "{}" : response.body().string());
            int code = answer.optInt("code", response.isSuccessful() ? 0 : response.code());
            if (code != 0) {
                throw sneaky(new StreamException(code, answer.optString("msg")));
            }
            return answer;
        } catch (IOException | org.json.JSONException e) {
            throw sneaky(new StreamException(-1, String.valueOf(e.getMessage())));
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
