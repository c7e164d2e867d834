package app.common.base.config;

/**
 * Server environment. The gateway base URL comes from the system property "diyi.gateway.url"
 * (e.g. -Ddiyi.gateway.url=http://127.0.0.1:8080/), else from the default the caller passes.
 */
public class EnvironmentManager {
    private static final EnvironmentManager instance = new EnvironmentManager();

    public static EnvironmentManager getInstance() {
        return instance;
    }

    public String getBaseUrl(String defaultUrl) {
        return System.getProperty("diyi.gateway.url", defaultUrl);
    }

    /** The analytics upload URL: the system property "diyi.track.url", else the default the caller passes. */
    public String getTrackUrl(String defaultUrl) {
        return System.getProperty("diyi.track.url", defaultUrl);
    }
}
