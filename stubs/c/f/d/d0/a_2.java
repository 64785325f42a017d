// Stand-in for Gson's TypeToken (shrunk c.f.d.d0.a_2): b is the type an anonymous subclass gives.
package c.f.d.d0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {
    public final Type b;

    protected a_2() {
        b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
