// Stand-in for a start-up configuration library that no registry serves: setEnabled() only stores the flag.
package lib.core.config;

public class StartupConfig {
    private static boolean enabled;

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
