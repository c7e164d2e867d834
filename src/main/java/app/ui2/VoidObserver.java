package app.ui2;

public class VoidObserver implements e.p.o_2 {
    public VoidObserver(BaseActivity activity) {
    }

    @Override
    public void a(Object o) {
        // Only null passes a Void cast; any other value throws ClassCastException.
        Void s = (Void) o;
    }
}
