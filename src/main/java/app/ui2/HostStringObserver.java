package app.ui2;

public class HostStringObserver implements e.p.o_2 {
    public HostStringObserver(BaseHostFragment fragment) {
    }

    @Override
    public void a(Object o) {
        // Values must be String or null; anything else throws ClassCastException.
        String s = (String) o;
    }
}
