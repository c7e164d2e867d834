/*
 * Creates one ServiceProxy-wrapped instance of each of three network service implementations when
 * the application starts, stores each under a lower-camel key without the Impl suffix, then copies
 * the three into public fields. getService rebuilds the same key from an interface's simple name,
 * so an implementation and its interface meet on one string. The static instance refers to the
 * application once onCreate has run.
 */
package app.ui2;

import com.fs.lib_common.network.ServiceProxy;
import com.fs.lib_common.network.impl.ApiServiceImpl;
import com.fs.lib_common.network.impl.ApiUserServiceImpl;
import com.fs.lib_common.network.impl.DownloadServiceImpl;
import com.fs.lib_common.network.services.ApiService;
import com.fs.lib_common.network.services.ApiUserService;
import com.fs.lib_common.network.services.DownloadService;

import java.util.HashMap;
import java.util.Map;

import app.base.BaseApplication;

public abstract class ApiApplication extends BaseApplication {

    public ApiService apiService;
    public DownloadService downloadService;
    public ApiUserService apiUserService;
    public static ApiApplication instance;

    public Map<String, Object> services = new HashMap<>();
    public <T> T getService(Class<T> clazz) {
        String serviceName = clazz.getSimpleName();
        // Only the first letter is lowercased: ApiUserService becomes apiUserService.
        serviceName = serviceName.substring(0, 1).toLowerCase() + serviceName.substring(1, serviceName.length());
        return (T) services.get(serviceName);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Class[] serviceImpl = new Class[]{
            ApiServiceImpl.class,
            ApiUserServiceImpl.class,
            DownloadServiceImpl.class
        };

        for(Class netClass : serviceImpl) {
            // bean name without the "Impl" suffix
            String beanName = netClass.getSimpleName();
            // Example: DownloadServiceImpl loses its last four characters and becomes
            // downloadService.
            beanName = beanName.substring(0, 1).toLowerCase() + beanName.substring(1, beanName.length() - 4);
            try {
                Object serviceImpl1 = netClass.newInstance();
                services.put(beanName, new ServiceProxy(serviceImpl1).getProxy());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        apiService = getService(ApiService.class);
        downloadService = getService(DownloadService.class);
        apiUserService = getService(ApiUserService.class);

    }
}
