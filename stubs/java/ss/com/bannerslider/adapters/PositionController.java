// Stand-in for ss.com.bannerslider.adapters.PositionController (the com.ss.bannerslider banner-slider
// library), used because Maven Central does not serve that library. The app only declares a field of
// this type and never calls it.
package ss.com.bannerslider.adapters;

public class PositionController {
}
