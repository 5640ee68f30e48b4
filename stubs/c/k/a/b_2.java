// Stand-in for App Center's start call, which is not rebuilt here: it starts no reporting service.
package c.k.a;

import android.app.Application;

public class b_2 {

    public static void t(Application application, String appSecret, Class<?>... services) {
    }
}
