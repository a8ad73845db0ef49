package app.border.select;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.io.InputStream;

/** Shows the picked or captured picture (argument ARG_MEDIA_PATH: a path or a content/file uri). */
public class ResultPreviewFragment extends Fragment {

    public static final String ARG_MEDIA_PATH = "media_path";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView view = new ImageView(inflater.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Bundle args = getArguments();
        String path = args == null ? null : args.getString(ARG_MEDIA_PATH);
        if (path != null && !path.isEmpty()) {
            Bitmap bitmap = decode(path);
            if (bitmap != null) view.setImageBitmap(bitmap);
        }
        return view;
    }

    private Bitmap decode(String path) {
        if (path.startsWith("content:") || path.startsWith("file:")) {
            try (InputStream in = requireContext().getContentResolver().openInputStream(Uri.parse(path))) {
                return in == null ? null : BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return null;
            }
        }
        return BitmapFactory.decodeFile(path);
    }

    /** Back on this page is not handled here: the host goes back to the camera. */
    public boolean handleBack(boolean fromKey) {
        return false;
    }
}
