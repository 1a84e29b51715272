// Stand-in for Compose's Animatable under the obfuscated name the compiled app uses; value is its
// current value.
package d0;

public class m {
    public float value;
}
