package app.util3;

/**
 * 错误处理转换器
 */
public class ErrorHandlingTransformer implements h.b.o_2 {

    @Override
    public h.b.n_2 a(h.b.l_2 upstream) {
        ErrorHandleFunction function = new ErrorHandleFunction<>(null);
        return new h.b.y.e.c.m_2<>(upstream, function, false);
    }

}
