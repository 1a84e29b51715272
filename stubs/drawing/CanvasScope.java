// Stand-in for Compose's DrawContext (no reachable registry serves it): a drawing size packed as
// float bits (width high, height low) and a transform that hands on to android.graphics.Matrix;
// only the called members are here.
package drawing;

import android.graphics.Matrix;

public final class CanvasScope {
    public final Matrix matrix = new Matrix();
    private long size;

    public CanvasScope(long size) {
        this.size = size;
    }

    public long size() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Transform transform() {
        return new Transform();
    }

    // Each call is applied before the transforms already there, as canvas calls are.
    public final class Transform {
        public void translate(float x, float y) {
            matrix.preTranslate(x, y);
        }

        public void scale(float x, float y) {
            matrix.preScale(x, y);
        }

        public void rotate(float degrees) {
            matrix.preRotate(degrees);
        }
    }
}
