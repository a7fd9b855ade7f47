package com.zalrozo.locale.core.social_media;

import android.os.Handler;
import android.os.Looper;
import com.facebook.AccessToken;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stands in for Facebook's Graph API (graph.facebook.com), which can't be reached here: a request sent
 * with executeAsync is answered a moment later on the main thread, as the SDK delivers a server's answer.
 * "me" answers the asked fields of the Facebook user whose access token the request carries (a test puts
 * them in users), DELETE "me/permissions" answers success, anything else the error of an unknown token.
 */
@Implements(GraphRequest.class)
public class ShadowGraphApi {

    /** Access token to the profile of the Facebook user it was issued to. */
    public static final Map<String, JSONObject> users = new ConcurrentHashMap<>();

    @RealObject private GraphRequest request;

    @Implementation
    protected GraphRequestAsyncTask executeAsync() {
        GraphResponse response = answer();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (request.getCallback() != null) request.getCallback().onCompleted(response);
        });
        return new GraphRequestAsyncTask(request);
    }

    private GraphResponse answer() {
        AccessToken token = request.getAccessToken();
        JSONObject user = token == null ? null : users.get(token.getToken());
        String path = String.valueOf(request.getGraphPath()).replaceAll("^/+|/+$", "");
        try {
            if (user != null && path.equals("me/permissions") && request.getHttpMethod() == HttpMethod.DELETE) {
                return new GraphResponse(request, null, "{\"success\":true}", new JSONObject().put("success", true));
            }
            if (user != null && path.equals("me")) {
                JSONObject fields = new JSONObject().put("id", user.get("id"));
                for (String field : request.getParameters().getString("fields", "id").split(",")) {
                    if (user.has(field)) fields.put(field, user.get(field));
                }
                return new GraphResponse(request, null, fields.toString(), fields);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new GraphResponse(request, null, new FacebookRequestError(190, "OAuthException", "Invalid OAuth access token."));
    }
}
