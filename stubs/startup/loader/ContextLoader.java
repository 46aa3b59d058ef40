// Stand-in for a start-up library that no registry serves: install() only keeps the application context.
package startup.loader;

import android.content.Context;

public class ContextLoader {
    private static Context context;

    public static void install(Context ctx) {
        context = ctx;
    }
}
