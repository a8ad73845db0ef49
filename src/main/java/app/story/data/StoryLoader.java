package app.story.data;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringDecoder2;

import app.broadcast.OrientationSource.AppStorage;

import app.sdk.device.AppFacade;

import app.preview.model.PreviewItem;

public final class StoryLoader {
    public StoryData data;

    public final StoryData getData() {
        return data;
    }

    public final void load() {
        try {
            AppFacade.getContext();
            InputStream stream = AppStorage.INSTANCE.open(StringDecoder2.decode(""));
            if (stream == null) {
                return;
            }
            try {
                String string = readStream(stream);
                data = parse(new JSONObject(string));
            } catch (Exception ignored) {
            } finally {
                stream.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final StoryData parse(JSONObject json) {
        String title = json.optString(StringDecoder2.decode(""));
        if (title == null || title.length() == 0) return null;

        ArrayList<PreviewItem> items = new ArrayList<PreviewItem>();
        JSONArray arr = json.optJSONArray(StringDecoder2.decode(""));
        if (arr == null) return null;

        for (int i = 0, n = arr.length(); i < n; i++) {
            JSONObject item = arr.optJSONObject(i);
            if (item == null) continue;

            String id = item.optString(StringDecoder2.decode(""));
            String name = item.optString(StringDecoder2.decode(""));
            String image = item.optString(StringDecoder2.decode(""));
            String type = item.optString(StringDecoder2.decode(""));
            items.add(new PreviewItem(
                    id,
                    name,
                    image,
                    null, null, null, null, type, 120, null
            ));
        }

        if (items.isEmpty()) return null;
        return new StoryData(title, items);
    }

    public final String readStream(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader br = new BufferedReader(new InputStreamReader(in));

        String line;
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }

        return sb.toString();
    }

    // Rethrows checked exceptions (such as from close()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
