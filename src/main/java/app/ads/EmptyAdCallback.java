package app.ads;

import c.f.b.c.a.n;

/**
 * Video lifecycle callback with no action; set so the controller has a callback.
 */
public final class EmptyAdCallback extends n.a_2 {

    @Override
    public void a() {

    }

}
