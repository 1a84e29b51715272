// Stand-in for Compose's ArcSpline.Arc (no reachable registry serves it): it stores one arc of a
// keyframe path; only the constructor is called.
package animation;

public final class ArcSegment {
    public final int style;
    public final float startTime, endTime, x1, y1, x2, y2;

    public ArcSegment(int style, float startTime, float endTime, float x1, float y1, float x2, float y2) {
        this.style = style;
        this.startTime = startTime;
        this.endTime = endTime;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
