/*
 * Holds one AppConfig created when the class loads, and hands out that same object from
 * getInstance; the class keeps no other state.
 */
package app.base.config;

public class AppConfig {
    private static final AppConfig instance = new AppConfig();

    public static AppConfig getInstance() {
        return instance;
    }
}
