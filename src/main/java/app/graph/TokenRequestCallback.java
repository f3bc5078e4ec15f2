package app.graph;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import intrinsics.Intrinsics;

import org.json.JSONObject;

/**
 * Graph callback that caches the JSON reply under its access token, then forwards it. Errors go to
 * onFailure and nothing is cached.
 */
public final class TokenRequestCallback implements GraphRequest.b_2 {
    public final GraphRequestHelper.Callback callback;
    public final String accessToken;

    public TokenRequestCallback(GraphRequestHelper.Callback callback, String accessToken) {
        this.callback = callback;
        this.accessToken = accessToken;
    }

    @Override
    public final void b(GraphResponse response) {
        GraphRequestHelper.Callback callback = this.callback;
        String accessToken = this.accessToken;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(accessToken, "$accessToken");
        FacebookRequestError error = response.c;
        if (error != null) {
            // Returning here keeps a failed response out of both the cache and onSuccess.
            callback.onFailure(error.m);
            return;
        }
        GraphResponseCache cache = GraphResponseCache.INSTANCE;
        JSONObject json = response.d;
        // A reply without JSON throws rather than caching or forwarding null.
        if (json == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        // Remember the response for this token before handing it on
        GraphResponseCache.responses.put(accessToken, json);
        callback.onSuccess(response.d);
    }
}
