package app.ui2;

public class FragmentStringObserver implements e.p.o_2 {
    public FragmentStringObserver(BaseFragment fragment) {
    }

    @Override
    public void a(Object o) {
        // Values must be String or null; anything else throws ClassCastException.
        String s = (String) o;
    }
}
