package app.ui2;

public class FragmentVoidObserver implements e.p.o_2 {
    public FragmentVoidObserver(BaseFragment fragment) {
    }

    @Override
    public void a(Object o) {
        // Only null passes a Void cast; any other value throws ClassCastException.
        Void s = (Void) o;
    }
}
