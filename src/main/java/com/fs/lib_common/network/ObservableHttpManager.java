/*
 * Applies two shared transformers to an untyped Observable, scheduling first and error handling
 * second, and returns the result.
 */
package com.fs.lib_common.network;

import app.util3.ErrorHandlingTransformer;

import app.util3.SchedulerTransformer;

import io.reactivex.Observable;

public class ObservableHttpManager {


    public static Observable getComposeObservable(Observable source) {

        return source.compose(new SchedulerTransformer()).compose(new ErrorHandlingTransformer());
    }

}
