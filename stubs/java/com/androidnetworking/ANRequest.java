// Stand-in for the Fast Android Networking library (com.amitshekhar.android:android-networking),
// used because Maven Central does not serve it. A request: built by MultiPartBuilder, sent with
// OkHttp on a background thread; progress and the reply are delivered on the main thread.
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class ANRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MultiPartBuilder builder;
    private UploadProgressListener uploadProgressListener;

    private ANRequest(MultiPartBuilder builder) {
        this.builder = builder;
    }

    public ANRequest setUploadProgressListener(UploadProgressListener listener) {
        uploadProgressListener = listener;
        return this;
    }

    /** Sends the request; the reply, read as a JSON object, or the error goes to listener. */
    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                deliver(listener, execute());
            }
        }, "ANRequest");
        // Each request runs on its own new daemon thread. Its thread priority is 4, 5 or 6 for
        // LOW, MEDIUM or HIGH (NORM_PRIORITY 5 plus the ordinal minus MEDIUM's ordinal of 1). The
        // library itself places requests on a shared executor that orders them by priority.
        thread.setPriority(Thread.NORM_PRIORITY + builder.priority.ordinal() - Priority.MEDIUM.ordinal());
        thread.setDaemon(true);
        thread.start();
    }

    /** Returns the JSON object reply or the ANError. */
    private Object execute() {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> parameter : builder.parameters.entrySet()) {
            body.addFormDataPart(parameter.getKey(), parameter.getValue());
        }
        for (Map.Entry<String, File> file : builder.files.entrySet()) {
            String type = URLConnection.guessContentTypeFromName(file.getValue().getName());
            body.addFormDataPart(file.getKey(), file.getValue().getName(),
                    RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file.getValue()));
        }
        String text;
        try {
            // OkHttp's URL parser skips leading and trailing blanks in the address.
            Request request = new Request.Builder()
                    .url(builder.url)
                    .post(new ProgressRequestBody(body.build()))
                    .build();
            try (Response response = CLIENT.newCall(request).execute()) {
                text = response.body().string();
                if (!response.isSuccessful()) {
                    return new ANError("HTTP " + response.code(), "responseFromServerError", text, null);
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            return new ANError(e.getMessage(), "connectionError", null, e);
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return new ANError(e.getMessage(), "parseError", text, e);
        }
    }

    private void deliver(final JSONObjectRequestListener listener, final Object result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result instanceof JSONObject) {
                    listener.onResponse((JSONObject) result);
                } else {
                    listener.onError((ANError) result);
                }
            }
        });
    }

    /** The multipart body, counting the bytes written for the UploadProgressListener. */
    private class ProgressRequestBody extends RequestBody {

        private final RequestBody body;

        ProgressRequestBody(RequestBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final long uploaded = written;
                    final UploadProgressListener listener = uploadProgressListener;
                    if (listener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(uploaded, total);
                            }
                        });
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }

    /** Collects the parts of a multipart/form-data POST. */
    public static class MultiPartBuilder {

        private final String url;
        private final Map<String, String> parameters = new LinkedHashMap<>();
        private final Map<String, File> files = new LinkedHashMap<>();
        private Priority priority = Priority.MEDIUM;

        MultiPartBuilder(String url) {
            this.url = url;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            files.put(key, file);
            return this;
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            parameters.put(key, value);
            return this;
        }

        public MultiPartBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
