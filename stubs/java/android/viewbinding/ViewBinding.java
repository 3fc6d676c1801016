// Stand-in for android.viewbinding.ViewBinding (com.android.databinding:viewbinding), used because
// Maven Central does not serve that library. ViewDataBinding implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
