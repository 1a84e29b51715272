/*
 * Computes CAM16 default viewing conditions once in a static block, starting from a background
 * lightness of 50 and CamConstants' white point and XYZ_TO_CAM16RGB matrix. The white point goes
 * through the matrix, and from there come the adaptation degree, per-channel factors, a luminance
 * adaptation term, the background ratio and the white's achromatic response. The constructor only
 * stores values, and DEFAULT holds the single shared result.
 */
package color.cam;

public final class CamViewingConditions {

  public final double adaptedLuminance;
  public final double adaptationRoot;
  public final double brightness;
  public final double chroma;
  public final double discounting;
  public final double lightness;
  public final double luminance;
  public final double saturation;
  public final double surround;
  public final double[] whitePoint;

  public static final CamViewingConditions DEFAULT;

  static {
    double[] white = CamConstants.WHITE_POINT;
    double innerLum = CamConstants.yFromLightness(50.0) * 63.66197723675813 / 100.0;
    // Math.max(0.1, 50.0) is always 50.0.
    double adaptedLumBase = Math.max(0.1, 50.0);
    double[][] mat = CamConstants.XYZ_TO_CAM16RGB;
    // rW, gW and bW are the white point's cone responses, the matrix rows times the white vector.
    double rW = mat[0][0] * white[0] + mat[0][1] * white[1] + mat[0][2] * white[2];
    double gW = mat[1][0] * white[0] + mat[1][1] * white[1] + mat[1][2] * white[2];
    double bW = white[0] * mat[2][0] + white[1] * mat[2][1] + white[2] * mat[2][2];

    double dScale = (1.0 - Math.exp((-innerLum - 42.0) / 92.0) * 0.2777777777777778) * 1.0;

    // The clamp keeps the adaptation degree within [0, 1].
    if (dScale < 0.0) {
      dScale = 0.0;
    } else if (dScale > 1.0) {
      dScale = 1.0;
    }

    // With dScale 1 a factor is 100 / rW; with 0 it is 1, which leaves the channel unscaled.
    double adaptCoefNorm = 100.0 / rW * dScale + 1.0 - dScale;
    double adaptCoefNorm2 = 100.0 / gW * dScale + 1.0 - dScale;
    double adaptCoefNorm3 = 100.0 / bW * dScale + 1.0 - dScale;
    double[] adaptCoefs = {adaptCoefNorm, adaptCoefNorm2, adaptCoefNorm3};

    double l5 = 5.0 * innerLum;
    double k = 1.0 / (l5 + 1.0);
    double k4 = k * k * k * k;
    double k4F = 1.0 - k4;
    // k4 = 1/(5L+1)^4 weights the linear part; the cube-root part takes over as luminance grows.
    double adaptedLum = Math.cbrt(l5) * (0.1 * k4F * k4F) + k4 * innerLum;

    double lumRelBase = CamConstants.yFromLightness(adaptedLumBase) / white[1];
    double brightness = Math.sqrt(lumRelBase) + 1.48;
    // lumRelBase is the background Y over the white's Y, which sets both brightness and
    // surroundOut.
    double surroundOut = 0.725 / Math.pow(lumRelBase, 0.2);

    double[] adaptedRGB = new double[3];
    adaptedRGB[0] = Math.pow(adaptCoefs[0] * adaptedLum * rW / 100.0, 0.42);
    adaptedRGB[1] = Math.pow(adaptCoefs[1] * adaptedLum * gW / 100.0, 0.42);
    adaptedRGB[2] = Math.pow(adaptCoefs[2] * adaptedLum * bW / 100.0, 0.42);

    double[] denominated = new double[3];
    for (int i = 0; i < 3; i++) {
      // The response saturates toward 400; an input of 1 gives 400 / 28.13 ≈ 14.22.
      denominated[i] = (400.0 * adaptedRGB[i]) / (adaptedRGB[i] + 27.13);
    }

    double achromaticResponse = denominated[0] * 2.0 + denominated[1] + denominated[2] * 0.05;
    double au = achromaticResponse * surroundOut;

    // The order is positional: lumRelBase goes to adaptedLuminance, au to brightness, surroundOut
    // to chroma and discounting, adaptCoefs to whitePoint, adaptedLum to saturation, its fourth
    // root to adaptationRoot and brightness to surround.
    DEFAULT = new CamViewingConditions(
        lumRelBase,
        au,
        surroundOut,
        surroundOut,
        0.69,
        1.0,
        adaptCoefs,
        adaptedLum,
        Math.pow(adaptedLum, 0.25),
        brightness);
  }

  public CamViewingConditions(
      double adaptedLuminance,
      double brightness,
      double chroma,
      double discounting,
      double lightness,
      double luminance,
      double[] whitePoint,
      double saturation,
      double adaptationRoot,
      double surround) {
    this.adaptedLuminance = adaptedLuminance;
    this.brightness = brightness;
    this.chroma = chroma;
    this.discounting = discounting;
    this.lightness = lightness;
    this.luminance = luminance;
    this.saturation = saturation;
    this.surround = surround;
    this.whitePoint = whitePoint;
    this.adaptationRoot = adaptationRoot;
  }
}
