package app.eventbus;

public class BusHolder {
    /**
     * Created once when the class loads; the field is public and not final.
     */
    public static h.b.v.a bus = new h.b.v.a();
}
