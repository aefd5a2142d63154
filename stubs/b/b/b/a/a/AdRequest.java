// Stand-in for the ad SDK's AdRequest. The ad service is not rebuilt: a request carries nothing,
// since no ad is fetched.
package b.b.b.a.a;

public final class AdRequest {

    public AdRequest(Builder builder, Object unused) {
    }

    public static final class Builder {
    }
}
