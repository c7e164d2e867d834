package app.util3;

/**
 * 调度器线程转换器
 */
public class SchedulerTransformer implements h.b.o_2 {

    @Override
    public h.b.n_2 a(h.b.l_2 upstream) {
        return upstream.g(h.b.c0.a.b_3).d(h.b.u.b.a.a());
    }

}
