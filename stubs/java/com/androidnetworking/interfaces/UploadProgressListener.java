// Stand-in for the Fast Android Networking library (com.amitshekhar.android:android-networking),
// used because Maven Central does not serve it. Told on the main thread how many bytes of an upload's body
// have been sent.
package com.androidnetworking.interfaces;

public interface UploadProgressListener {

    void onProgress(long bytesUploaded, long totalBytes);
}
