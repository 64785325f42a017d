// Stand-in for Gson (shrunk c.f.d.j): hands on to the real Gson.
package c.f.d;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class j {
    private final Gson gson = new Gson();

    // fromJson
    public <T> T a(String json, Type type) {
        return gson.fromJson(json, type);
    }

    // toJson
    public String a(Object src) {
        return gson.toJson(src);
    }
}
