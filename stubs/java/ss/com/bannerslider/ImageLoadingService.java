// Stand-in for ss.com.bannerslider.ImageLoadingService (the com.ss.bannerslider banner-slider
// library), used because Maven Central does not serve that library. The app registers its
// implementation (util.PicassoImageLoadingService) with Slider.init.
package ss.com.bannerslider;

import android.widget.ImageView;

public interface ImageLoadingService {

    /** Loads the image at url into imageView. */
    void loadImage(String url, ImageView imageView);
}
