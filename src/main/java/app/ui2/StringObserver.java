package app.ui2;

public class StringObserver implements e.p.o_2 {
    public StringObserver(BaseActivity activity) {
    }

    @Override
    public void a(Object o) {
        // Values must be String or null; anything else throws ClassCastException.
        String s = (String) o;
    }
}
