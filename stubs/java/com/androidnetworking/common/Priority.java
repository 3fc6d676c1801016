// Stand-in for the Fast Android Networking library (com.amitshekhar.android:android-networking),
// used because Maven Central does not serve it. A request's priority: it sets the priority of the thread
// that runs the request.
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH
}
