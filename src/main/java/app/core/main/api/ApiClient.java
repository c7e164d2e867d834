package app.core.main.api;

import app.network.api.ApiService2;
import app.network.api.InsuranceRepository;

/**
 * Entry to the gateway services of the client detail screen: customer requests go through the
 * shared service, clue requests through the one bound to the current user.
 */
public class ApiClient {
    public static ApiClient instance;

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiService2 getCustomerApi() {
        return InsuranceRepository.getInstance().getPublicApi();
    }

    public ApiService2 getClueApi() {
        return InsuranceRepository.getInstance().getUserApi();
    }
}
