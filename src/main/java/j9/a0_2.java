package j9;

public class a0_2 extends a_2 {
    public final int o;

    @Override
    public boolean J(Throwable cause) {
        switch (o) {
            default:
                return super.J(cause);
            case 1: {
                x_2.r(cause, n);
                return true;
            }
        }
    }

    public a0_2(p8.h_2 context, boolean initParentJob, boolean active, int o) {
        super(context, initParentJob, active);
        this.o = o;
    }
}
