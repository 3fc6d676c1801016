// Test hand-in for the Graph API host (graph.facebook.com): every Graph request of the Facebook SDK is
// answered here instead of going out; the /me request gets the profile a test sets, any other one an error.
package com.facebook;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(GraphRequest.class)
public class ShadowGraphRequest {
    public static JSONObject me;

    @Implementation
    public static List<GraphResponse> executeBatchAndWait(GraphRequestBatch requests) {
        List<GraphResponse> responses = new ArrayList<>();
        for (GraphRequest request : requests) {
            responses.add("me".equals(request.getGraphPath()) && me != null ? new GraphResponse(request, null, me.toString(), me)
                    : new GraphResponse(request, null, new FacebookRequestError(-1, "Offline", "no Graph host in tests")));
        }
        GraphRequest.runCallbacks(requests, responses);
        return responses;
    }
}
