/*
 * Shows one image in a fragment, with pinch-zoom and panning provided by PhotoViewAttacher. A
 * factory puts a path and a type into the arguments bundle. onCreateView reads them back and asks
 * Glide for a bitmap at a 480 by 800 target size. When the bitmap arrives it is set on the
 * ImageView and the attacher is refreshed. The file type loads the path as a local File, the URL
 * type passes the string to Glide as given, and any other type loads nothing.
 */
package app.rmap.com.wglife.widget;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.luck.picture.lib.photoview.PhotoViewAttacher;

import java.io.File;

import app.rmap.com.wglife.R;

public class ImagePreviewFragment extends Fragment {

    public static final String KEY_PATH = "path";
    public static final String KEY_TYPE = "type";

    /**
     * TYPE_LOCAL_FILE and TYPE_FILE both equal 0, so either one selects the local-file branch in
     * onCreateView.
     */
    public static final int TYPE_LOCAL_FILE = 0;
    public static final int TYPE_URL = 1;
    public static final int TYPE_FILE = 0;


    public static ImagePreviewFragment newInstance(String path, int type) {
        ImagePreviewFragment f = new ImagePreviewFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PATH, path);
        args.putInt(KEY_TYPE, type);
        f.setArguments(args);

        return f;
    }

    /**
     * Same result as newInstance(path, TYPE_FILE), so path must be a filesystem path because
     * onCreateView wraps it in a File.
     */
    public static ImagePreviewFragment newFileInstance(String path) {
        ImagePreviewFragment f = new ImagePreviewFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PATH, path);
        args.putInt(KEY_TYPE, TYPE_FILE);
        f.setArguments(args);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_image_previews, container, false);
        final ImageView imageView = v.findViewById(R.id.preview_image);

        // The attacher is created before loading starts so that both callbacks can call update()
        // once the bitmap is set, which makes it recompute its zoom for the new drawable.
        PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
        if (getArguments().getInt(KEY_TYPE) == TYPE_FILE) {
            // Takes its context from container, so this relies on the fragment being inflated into
            // a parent view rather than with a null container.
            Glide.with(container.getContext()).asBitmap().load(new File(getArguments().getString(KEY_PATH))).into(new SimpleTarget<Bitmap>(480, 800) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    imageView.setImageBitmap(resource);
                    attacher.update();
                }
            });
        } else if (getArguments().getInt(KEY_TYPE) == TYPE_URL) {
            Glide.with(container.getContext()).asBitmap().load(getArguments().getString(KEY_PATH)).into(new SimpleTarget<Bitmap>(480, 800) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    imageView.setImageBitmap(resource);
                    attacher.update();
                }
            });
        }


        attacher.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
            }
        });

        return v;


    }
}
