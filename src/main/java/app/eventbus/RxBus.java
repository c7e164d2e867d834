package app.eventbus;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: ValueHolder events (codes 100–112) posted with subject.onNext and observed
 * through subject.
 */
public class RxBus {
    private static final RxBus instance = new RxBus();

    public final Subject<Object> subject = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return instance;
    }
}
