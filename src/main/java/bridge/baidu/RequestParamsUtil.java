package bridge.baidu;

import com.baidu.mobads.sdk.api.RequestParameters;

import app.ad.AdConfig;

/** The request of a Baidu load, and whether a bidding result can be sent to a Baidu ad. */
public final class RequestParamsUtil {
    private RequestParamsUtil() {
    }

    /** The slot's own request parameters when it brings them, else an empty request. */
    public static RequestParameters build(AdConfig adSlot) {
        Object parameters = adSlot.getRequestParameters();
        return parameters instanceof RequestParameters
                ? (RequestParameters) parameters : new RequestParameters.Builder().build();
    }

    /** A result is sent only to a loaded ad. */
    public static boolean canSendBiddingSuccess(Object ad) {
        return ad != null;
    }

    public static boolean canSendBiddingFail(Object ad) {
        return ad != null;
    }
}
