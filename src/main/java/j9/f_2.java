package j9;

public interface f_2 extends p8.d_2 {
    boolean e(Throwable cause);

    void k(Object value, z8.q_2 handler);

    b5.t_2 l(Object value, z8.q_2 handler);

    void n(Object token);
}
