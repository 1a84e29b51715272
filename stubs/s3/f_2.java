// Stand-in for Compose's Dp value class under the obfuscated name the compiled app uses: the boxed value.
package s3;

public final class f_2 {
    public final float a;

    public f_2(float a) {
        this.a = a;
    }
}
