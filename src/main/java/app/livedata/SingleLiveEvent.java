package app.livedata;

import android.util.Log;

import e.p.i_2;
import e.p.n_2;
import e.p.o_2;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends n_2<T> {

    /**
     * Set by h before the value is passed on; a wrapper delivers only if it flips this from true
     * to false.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void d(i_2 owner, final o_2<? super T> observer) {
        if (c > 0) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        super.d(owner, new o_2<T>() {
            @Override
            public void a(T t) {
                // With several observers, only the first to flip the flag gets each value.
                if (pending.compareAndSet(true, false)) {
                    observer.a(t);
                }
            }
        });
    }

    @Override
    public void h(T t) {
        pending.set(true);
        super.h(t);
    }

}
