/*
 * Holds one process-wide CompositeDisposable in a mutable public static field.
 */
package app.eventbus;

public class BusHolder {
    public static io.reactivex.disposables.CompositeDisposable bus = new io.reactivex.disposables.CompositeDisposable();
}
