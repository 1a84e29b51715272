// Stand-in for the colour-appearance constants of the Material colour library; only the members
// CamViewingConditions reads, with the values CIE and CAM16 define.
package color.cam;

public final class CamConstants {
    private CamConstants() {}

    /** The D65 white point in XYZ. */
    public static final double[] WHITE_POINT = {95.047, 100.0, 108.883};

    /** CAM16's XYZ to cone-response matrix. */
    public static final double[][] XYZ_TO_CAM16RGB = {
        {0.401288, 0.650173, -0.051461},
        {-0.250268, 1.204414, 0.045854},
        {-0.002079, 0.048952, 0.953127}
    };

    /** CIE relative luminance Y (0..100) for an L* lightness. */
    public static double yFromLightness(double lightness) {
        double fy = (lightness + 16.0) / 116.0;
        double kappa = 24389.0 / 27.0;
        double cube = fy * fy * fy;
        return 100.0 * (lightness > 8.0 ? cube : lightness / kappa);
    }
}
