// Stand-in for ss.com.bannerslider.Slider (the com.ss.bannerslider banner-slider library), used
// because Maven Central does not serve that library. The app calls only Slider.init(...) and keeps a
// Slider field; the view itself is a plain FrameLayout.
package ss.com.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Slider extends FrameLayout {

    private static ImageLoadingService imageLoadingService;

    public Slider(Context context) {
        super(context);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Registers the image loader that every Slider uses for its slides. */
    public static void init(ImageLoadingService service) {
        imageLoadingService = service;
    }
}
