/*
 * String-keyed map whose put returns the map itself, so calls can be chained.
 */
package com.fs.lib_common.network;

import java.util.HashMap;

public class HttpParam extends HashMap<String, Object> {

    @Override
    public HttpParam put(String key, Object value) {
        super.put(key, value);
        return this;
    }

}
