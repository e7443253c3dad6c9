/*
 * A Glide request listener whose only state is the progress bar: both the failure and the ready
 * callback hide it, whatever the cause or data source.
 */
package app.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hides a chat image's progress bar once Glide has loaded the image or given up on it. Returns
 * false so Glide still sets the image (or the error) on the view.
 */
public final class ImageLoadProgressTarget implements RequestListener<Drawable> {
    public final ProgressBar progressBar;

    public ImageLoadProgressTarget(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false leaves Glide to show its error drawable, if the request set one.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning true here would stop Glide from putting the drawable on the target view.
        return false;
    }
}
