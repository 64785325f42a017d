// Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy (shrunk c.f.b.b.i1.u).
package c.f.b.b.i1;

public class u {
}
