// Stand-in for DialogPlus's ViewHolder (shrunk c.i.a.y): the dialog's content from a layout.
package c.i.a;

public class y {
    public final int layoutId;

    public y(int layoutId) {
        this.layoutId = layoutId;
    }
}
