/*
 * Completes a Graph "me" request for one access token. An error response goes to the callback's
 * onFailure. Otherwise the JSON body is cached under the token in ProfileInformationCache and then
 * passed to onSuccess.
 */
package app.graph;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.ProfileInformationCache;
import com.facebook.internal.Utility;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class TokenRequestCallback implements GraphRequest.Callback {
    public final Utility.GraphMeRequestWithCacheCallback callback;
    public final String accessToken;

    public TokenRequestCallback(Utility.GraphMeRequestWithCacheCallback callback, String accessToken) {
        this.callback = callback;
        this.accessToken = accessToken;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        Utility.GraphMeRequestWithCacheCallback callback = this.callback;
        String accessToken = this.accessToken;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(accessToken, "$accessToken");
        FacebookRequestError error = response.getError();
        // An error ends the method here, so nothing is cached for a failed request.
        if (error != null) {
            callback.onFailure(error.getException());
            return;
        }
        ProfileInformationCache cache = ProfileInformationCache.INSTANCE;
        JSONObject json = response.getJSONObject();
        // A response with no error but no JSON object throws IllegalStateException, and neither
        // callback method is called.
        if (json == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        // Remember the response for this token before handing it on
        ProfileInformationCache.putProfileInformation(accessToken, json);
        callback.onSuccess(response.getJSONObject());
    }
}
