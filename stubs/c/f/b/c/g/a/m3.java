// Stand-in for the Mobile Ads UnifiedNativeAd implementation (shrunk c.f.b.c.g.a.m3): texts only,
// no images, no icon.
package c.f.b.c.g.a;

import c.f.b.c.a.n;
import c.f.b.c.a.q.b_2;
import c.f.b.c.a.q.j;

import java.util.ArrayList;
import java.util.List;

public class m3 extends j {
    public final String headline;
    public final String body;
    public final String callToAction;
    public final n video = new n();
    // images
    public final List<b_2.b_3> b_4 = new ArrayList<>();
    // icon
    public n1 c_4;
    public boolean destroyed;

    public m3(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    @Override
    public void a() {
        destroyed = true;
    }

    @Override
    public String c() {
        return body;
    }

    @Override
    public String d() {
        return callToAction;
    }

    @Override
    public String e() {
        return headline;
    }

    @Override
    public n h() {
        return video;
    }
}
