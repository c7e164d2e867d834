package app.ui2;

public class HostVoidObserver implements e.p.o_2 {
    public HostVoidObserver(BaseHostFragment fragment) {
    }

    @Override
    public void a(Object o) {
        // Only null passes a Void cast; any other value throws ClassCastException.
        Void s = (Void) o;
    }
}
