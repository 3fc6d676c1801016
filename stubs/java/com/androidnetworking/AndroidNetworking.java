// Stand-in for the Fast Android Networking library (com.amitshekhar.android:android-networking),
// used because Maven Central does not serve it. Entry point of the requests the app makes; the requests are
// sent with OkHttp.
package com.androidnetworking;

public class AndroidNetworking {

    /** Starts a multipart/form-data POST to url. */
    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(url);
    }
}
