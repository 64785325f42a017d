// Stand-in for the Mobile Ads UnifiedNativeAd implementation (shrunk c.f.b.c.g.a.m3): texts only,
// no images, no icon.
package c.f.b.c.g.a;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class m3 extends UnifiedNativeAd {
    public final String headline;
    public final String body;
    public final String callToAction;
    public final VideoController video = new VideoController();
    // images
    public final List<NativeAd.Image> b_4 = new ArrayList<>();
    // icon
    public n1 c_4;
    public boolean destroyed;

    public m3(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    /**
     * Only sets a flag and releases nothing, unlike the SDK's implementation, which destroys the
     * underlying ad.
     */
    @Override
    public void destroy() {
        destroyed = true;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public VideoController getVideoController() {
        return video;
    }
}
