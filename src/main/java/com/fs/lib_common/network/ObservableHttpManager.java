package com.fs.lib_common.network;

import app.util3.ErrorHandlingTransformer;

import app.util3.SchedulerTransformer;

import h.b.l_2;

public class ObservableHttpManager {


    public static l_2 getComposeObservable(l_2 source) {

        // The scheduler transformer is applied first, then the error-handling transformer.
        return source.a(new SchedulerTransformer()).a(new ErrorHandlingTransformer());
    }

}
