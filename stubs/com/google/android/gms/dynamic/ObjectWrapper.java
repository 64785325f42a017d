// Stand-in for the Play services ObjectWrapper: what bm2.V8 is handed; nothing
// unwraps it there, so it keeps nothing.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
    public ObjectWrapper(T wrapped) {
    }
}
