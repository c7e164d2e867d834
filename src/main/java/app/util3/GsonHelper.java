/*
 * Lazily creates one shared Gson wrapper. getInstance holds the class lock for the whole null
 * check, so concurrent first calls still build a single instance.
 */
package app.util3;

import com.google.gson.Gson;

public class GsonHelper {

    public static GsonHelper instance;

    public Gson gson;

    public static GsonHelper getInstance() {
        synchronized (GsonHelper.class) {
            if (null == instance) {
                synchronized (GsonHelper.class) {
                    instance = new GsonHelper();
                }
            }
            return instance;
        }
    }

    public GsonHelper() {
        gson = new Gson();
    }

    public <T> T fromJson(String json, Class<T> classType) {
        // Delegates to Gson; malformed JSON makes Gson throw JsonSyntaxException.
        return gson.fromJson(json, classType);
    }

}
