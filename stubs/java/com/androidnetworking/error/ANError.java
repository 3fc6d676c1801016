// Stand-in for the Fast Android Networking library (com.amitshekhar.android:android-networking),
// used because Maven Central does not serve it. A failed request. getErrorDetail() says what failed:
// "connectionError" (no reply), "responseFromServerError" (an HTTP error status; getErrorBody() is the
// reply) or "parseError" (the reply is not a JSON object; getErrorBody() is the reply).
package com.androidnetworking.error;

public class ANError extends Exception {

    private final String errorDetail;
    private final String errorBody;

    public ANError(String message, String errorDetail, String errorBody, Throwable cause) {
        super(message, cause);
        this.errorDetail = errorDetail;
        this.errorBody = errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
