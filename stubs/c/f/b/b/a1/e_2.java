// Stand-in for ExoPlayer's DefaultExtractorsFactory (shrunk c.f.b.b.a1.e_2).
package c.f.b.b.a1;

public class e_2 {
}
