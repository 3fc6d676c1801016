/*
 * Adapts the banner slider's image-loading callback to Picasso, using the context given at
 * construction for every load.
 */
package com.app.mindfeedapp.util;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import ss.com.bannerslider.ImageLoadingService;

/**
 * Loads the banner slider's images with Picasso.
 */
public class PicassoImageLoadingService implements ImageLoadingService {
    private final Context context;

    public PicassoImageLoadingService(Context context) {
        this.context = context;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        // Picasso fetches the URL in the background and sets the image once it arrives.
        Picasso.with(context).load(url).into(imageView);
    }
}
