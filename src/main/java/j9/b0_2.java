package j9;

public interface b0_2 {
    void H(long time, g_2 continuation);

    j0_2 t(long t, q1_2 block, p8.h_2 context);
}
