// Stand-in for the Fast Android Networking library (com.amitshekhar.android:android-networking),
// used because Maven Central does not serve it. Receives a request's JSON object reply, or its error, on the
// main thread.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {

    void onResponse(JSONObject response);

    void onError(ANError anError);
}
