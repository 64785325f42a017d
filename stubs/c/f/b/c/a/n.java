// Stand-in for the Mobile Ads VideoController (shrunk c.f.b.c.a.n): stand-in ads have no video.
package c.f.b.c.a;

public class n {
    public a_2 callback;

    // setVideoLifecycleCallbacks
    public void a(a_2 callback) {
        this.callback = callback;
    }

    // hasVideoContent
    public boolean a() {
        return false;
    }

    // VideoLifecycleCallbacks
    public abstract static class a_2 {
        // onVideoEnd
        public void a() {
        }
    }
}
