// Stand-in for com.blogspot.atifsoftwares.animatoolib.Animatoo (the Animatoo activity-transition
// library), used because Maven Central does not serve it. It runs the transition with the platform's
// own animations.
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

public class Animatoo {

    /** Called right after startActivity/finish: the new screen fades in over the old one. */
    public static void animateZoom(Context context) {
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
