/*
 * Builds a two-dimensional curve through (x, y) points keyed by time and evaluates its position
 * and slope at any time t. The constructor turns each waveShape entry into a Segment, which is
 * either a straight line or a quarter-ellipse arc between two neighbouring points. Every lookup
 * takes the first segment whose end is not below t. A linear segment interpolates directly in
 * time. An arc first calls updateAngle, which turns the time fraction into an angle through an
 * arc-length table so the point moves at constant speed, and then reads that angle back through
 * currentX/currentY or tangentX/tangentY. Outside the time range, getPos either extends along the
 * boundary direction or clamps, depending on extrapolate.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.CurveFit;
import java.util.Arrays;

/**
 * Curve made of quarter-ellipse arcs (or straight lines), walked at constant speed by arc length.
 */

public class ArcLengthSpline extends CurveFit {
    /**
     * The time array exactly as passed in, with no copy made; getTimePoints hands this same array
     * back.
     */
    public final double[] knots;
    /**
     * One segment per gap between neighbouring times, so there are time.length - 1 of them.
     */
    public Segment[] segments;
    /**
     * When true, getPos continues past either end along the boundary direction; when false it
     * clamps t to the range. getSlope always clamps, whatever this is set to.
     */
    public boolean extrapolate = true;

    /**
     * Lookups pick the first segment whose end is not below t, so they find the right span only
     * when time is ascending. waveShape needs at least time.length - 1 entries, and each values
     * row needs an x in slot 0 and a y in slot 1.
     */
    public ArcLengthSpline(int[] waveShape, double[] time, double[][] values) {
        knots = time;
        segments = new Segment[time.length - 1];
        // mode remembers the last arc direction so that shape 3 can flip it
        int mode = Segment.REVERSE_SINE;
        int type = Segment.REVERSE_SINE;
        // Worked example: shapes [1, 0, 3, 3] give REVERSE_SINE, LINEAR, SINE, REVERSE_SINE. The 0
        // leaves mode untouched, so the first 3 flips from REVERSE_SINE. A shape outside 0 to 3
        // matches no case, so type keeps the previous segment's value.
        for (int i = 0; i < segments.length; i++) {
            switch (waveShape[i]) {
                case 0:
                    type = Segment.LINEAR;
                    break;
                case 1:
                    mode = Segment.REVERSE_SINE;
                    type = mode;
                    break;
                case 2:
                    mode = Segment.SINE;
                    type = mode;
                    break;
                case 3:
                    mode = mode != Segment.REVERSE_SINE ? Segment.REVERSE_SINE : Segment.SINE;
                    type = mode;
                    break;
            }
            // Segment i runs from point i at time[i] to point i + 1 at time[i + 1], so
            // neighbouring segments share their joining point.
            segments[i] = new Segment(type,
                    time[i], time[i + 1],
                    values[i][0], values[i][1],
                    values[i + 1][0], values[i + 1][1]);
        }
    }

    /**
     * v == 0 selects x, and any other v selects y. Within the range the value comes from the
     * covering segment. Before the first or after the last segment, with extrapolate on, it is the
     * boundary point plus tDiff times the boundary velocity.
     */
    @Override
    public double getPos(double t, int v) {
        if (extrapolate) {
            if (t < segments[0].start) {
                // tDiff is negative here, so the result steps backward from the start point.
                double tDiff = t - segments[0].start;
                Segment segment = segments[0];
                // For a linear segment getFixedX/getFixedY return its constant velocity, so val +
                // tDiff * fixedValue extends the same straight line.
                if (segment.linear) {
                    double fixedValue = v == 0
                            ? segments[0].getFixedX(segment.start)
                            : segments[0].getFixedY(segment.start);
                    double val = v == 0
                            ? segment.interpolateX(segment.start)
                            : segments[0].interpolateY(segment.start);
                    // Extend linearly from the boundary up to t
                    return val + (tDiff * fixedValue);
                }
                // The tangent has length equal to the segment's speed, so the curve continues in a
                // straight line at the pace it had on entering the first arc.
                segment.updateAngle(segment.start);
                return (v == 0 ? segments[0].currentX() : segments[0].currentY()) + tDiff * (v == 0 ? segments[0].tangentX() : segments[0].tangentY());
            }
            if (t > segments[segments.length - 1].end) {
                double tDiff = t - segments[segments.length - 1].end;
                Segment segment = segments[segments.length - 1];
                if (!segment.linear) {
                    // Arcs extend along the tangent at the end point, as at the start above.
                    segment.updateAngle(segment.end);
                    return (v == 0 ? segment.currentX() : segment.currentY()) + tDiff * (v == 0 ? segment.tangentX() : segment.tangentY());
                }
                double pos = v == 0
                        ? segments[segments.length - 1].interpolateX(segments[segments.length - 1].end)
                        : segments[segments.length - 1].interpolateY(segments[segments.length - 1].end);
                double fixedValue = v == 0
                        ? segments[segments.length - 1].getFixedX(segments[segments.length - 1].end)
                        : segments[segments.length - 1].getFixedY(segments[segments.length - 1].end);
                // Extend linearly from the boundary up to t
                return pos + (tDiff * fixedValue);
            }
        } else {
            if (t < segments[0].start) {
                t = segments[0].start;
            } else if (t > segments[segments.length - 1].end) {
                t = segments[segments.length - 1].end;
            }
        }
        // At a shared knot, t <= end picks the earlier segment. Both segments give the same point
        // there, because they share that point.
        for (int i = 0; i < segments.length; i++) {
            if (t <= segments[i].end) {
                if (segments[i].linear) {
                    return v == 0
                            ? segments[i].interpolateX(t)
                            : segments[i].interpolateY(t);
                }
                // currentX/currentY read the sin/cos that updateAngle just stored, so this call
                // must come first.
                segments[i].updateAngle(t);
                return v == 0
                        ? segments[i].currentX()
                        : segments[i].currentY();
            }
        }
        // Reached only when no segment end is at or above t, for example when t is NaN, since
        // every comparison with NaN is false.
        return Double.NaN;
    }

    /**
     * Writes x into v[0] and y into v[1], so v needs at least two slots. Follows the same rules as
     * getPos(double, int).
     */
    @Override
    public void getPos(double t, double[] v) {
        if (extrapolate) {
            if (t < segments[0].start) {
                double tDiff = t - segments[0].start;
                Segment segment = segments[0];
                if (segment.linear) {
                    double fixedValueX = segments[0].getFixedX(segment.start);
                    double fixedValueY = segments[0].getFixedY(segment.start);
                    double valX = segments[0].interpolateX(segments[0].start);
                    double valY = segments[0].interpolateY(segments[0].start);
                    // Extend linearly from the boundary up to t
                    v[0] = valX + fixedValueX * tDiff;
                    v[1] = valY + fixedValueY * tDiff;
                } else {
                    segment.updateAngle(segment.start);
                    v[0] = segments[0].currentX() + tDiff * segments[0].tangentX();
                    v[1] = segments[0].currentY() + tDiff * segments[0].tangentY();
                }
                return;
            }
            if (t > segments[segments.length - 1].end) {
                double tDiff = t - segments[segments.length - 1].end;
                Segment segment = segments[segments.length - 1];
                if (segment.linear) {
                    double posX = segments[segments.length - 1].interpolateX(segments[segments.length - 1].end);
                    double posY = segments[segments.length - 1].interpolateY(segments[segments.length - 1].end);
                    double fixedValueX = segments[segments.length - 1].getFixedX(segments[segments.length - 1].end);
                    double fixedValueY = segments[segments.length - 1].getFixedY(segments[segments.length - 1].end);
                    // Extend linearly from the boundary up to t
                    v[0] = posX + fixedValueX * tDiff;
                    v[1] = posY + fixedValueY * tDiff;
                } else {
                    // Because lookupArc clamps its input to 0..1, updateAngle(t) with t past the
                    // end gives the same angle as updateAngle(end). The tangent here therefore
                    // matches the one used in getPos(double, int).
                    segment.updateAngle(t);
                    v[0] = segments[segments.length - 1].currentX() + segments[segments.length - 1].tangentX() * tDiff;
                    v[1] = segments[segments.length - 1].currentY() + segments[segments.length - 1].tangentY() * tDiff;
                }
                return;
            }
        } else {
            if (t < segments[0].start) {
                t = segments[0].start;
            }
            if (t > segments[segments.length - 1].end) {
                t = segments[segments.length - 1].end;
            }
        }
        for (int i = 0; i < segments.length; i++) {
            if (t <= segments[i].end) {
                Segment segment = segments[i];
                if (segment.linear) {
                    v[0] = segment.interpolateX(t);
                    v[1] = segments[i].interpolateY(t);
                } else {
                    segment.updateAngle(t);
                    v[0] = segments[i].currentX();
                    v[1] = segments[i].currentY();
                }
                return;
            }
        }
    }

    /**
     * Float form of getPos(double, double[]). Values are computed in double and narrowed only when stored.
     */
    @Override
    public void getPos(double t, float[] v) {
        if (extrapolate) {
            if (t < segments[0].start) {
                double tDiff = t - segments[0].start;
                Segment segment = segments[0];
                if (segment.linear) {
                    double fixedValueX = segments[0].getFixedX(segment.start);
                    double fixedValueY = segments[0].getFixedY(segment.start);
                    double valX = segments[0].interpolateX(segments[0].start);
                    double valY = segments[0].interpolateY(segments[0].start);
                    // Extend linearly from the boundary up to t
                    v[0] = (float) (valX + fixedValueX * tDiff);
                    v[1] = (float) (valY + fixedValueY * tDiff);
                } else {
                    segment.updateAngle(segment.start);
                    v[0] = (float) (segments[0].currentX() + tDiff * segments[0].tangentX());
                    v[1] = (float) (segments[0].currentY() + tDiff * segments[0].tangentY());
                }
                return;
            }
            if (t > segments[segments.length - 1].end) {
                double tDiff = t - segments[segments.length - 1].end;
                Segment segment = segments[segments.length - 1];
                if (segment.linear) {
                    double posX = segments[segments.length - 1].interpolateX(segments[segments.length - 1].end);
                    double posY = segments[segments.length - 1].interpolateY(segments[segments.length - 1].end);
                    double fixedValueX = segments[segments.length - 1].getFixedX(segments[segments.length - 1].end);
                    double fixedValueY = segments[segments.length - 1].getFixedY(segments[segments.length - 1].end);
                    // Extend linearly from the boundary up to t
                    v[0] = (float) (posX + fixedValueX * tDiff);
                    v[1] = (float) (posY + fixedValueY * tDiff);
                } else {
                    segment.updateAngle(t);
                    v[0] = (float) (segment.currentX() + segment.tangentX() * tDiff);
                    v[1] = (float) (segment.currentY() + segment.tangentY() * tDiff);
                }
                return;
            }
        } else {
            if (t < segments[0].start) {
                t = segments[0].start;
            } else if (t > segments[segments.length - 1].end) {
                t = segments[segments.length - 1].end;
            }
        }
        for (int i = 0; i < segments.length; i++) {
            if (t <= segments[i].end) {
                Segment segment = segments[i];
                if (segment.linear) {
                    v[0] = (float) segment.interpolateX(t);
                    v[1] = (float) segments[i].interpolateY(t);
                } else {
                    segment.updateAngle(t);
                    v[0] = (float) segments[i].currentX();
                    v[1] = (float) segments[i].currentY();
                }
                return;
            }
        }
    }

    /**
     * Always clamps t, so outside the range it returns the boundary slope. A linear segment gives
     * its constant per-time velocity; an arc gives its tangent, whose length equals the arc's
     * speed.
     */
    @Override
    public double getSlope(double t, int v) {
        if (t < segments[0].start) {
            t = segments[0].start;
        }
        if (t > segments[segments.length - 1].end) {
            t = segments[segments.length - 1].end;
        }
        for (int i = 0; i < segments.length; i++) {
            if (t <= segments[i].end) {
                Segment segment = segments[i];
                if (segment.linear) {
                    return (v == 0)
                            ? segment.getFixedX(t)
                            : segment.getFixedY(t);
                }
                segment.updateAngle(t);
                return (v == 0)
                        ? segments[i].tangentX()
                        : segments[i].tangentY();
            }
        }
        return Double.NaN;
    }

    /**
     * Writes dx/dt to v[0] and dy/dt to v[1], with the same clamping as getSlope(double, int).
     */
    @Override
    public void getSlope(double t, double[] v) {
        if (t < segments[0].start) {
            t = segments[0].start;
        } else if (t > segments[segments.length - 1].end) {
            t = segments[segments.length - 1].end;
        }
        for (int i = 0; i < segments.length; i++) {
            if (t <= segments[i].end) {
                Segment segment = segments[i];
                if (segment.linear) {
                    v[0] = segment.getFixedX(t);
                    v[1] = segments[i].getFixedY(t);
                } else {
                    segment.updateAngle(t);
                    v[0] = segments[i].tangentX();
                    v[1] = segments[i].tangentY();
                }
                return;
            }
        }
    }

    /**
     * Callers get the array passed to the constructor itself, so writing to it also changes knots.
     */
    @Override
    public double[] getTimePoints() {
        return knots;
    }

    /**
     * Holds one span of the curve. Arcs keep their last angle in sinTheta/cosTheta, so a Segment
     * carries state between updateAngle and the readers that follow it.
     */
    public static class Segment {
        public static final int REVERSE_SINE = 1;
        public static final int SINE = 2;
        public static final int LINEAR = 3;

        /**
         * Static scratch table shared by every Segment. Each buildTable overwrites it, and only
         * the lengthTable built from it stays with the segment.
         */
        public static double[] arcTable = new double[91];
        public boolean linear = false;
        public double startY;
        public double endY;
        public double startX;
        public double endX;
        /**
         * Length of the span: the straight distance for a line, or the sum of 90 chords along the
         * arc.
         */
        public double totalLength;
        /**
         * Holds two different things. For a linear segment it is the x velocity per unit time; for
         * an arc it is the x of the ellipse centre.
         */
        public double fixedX;
        public double fixedY;
        /**
         * Signed semi-axes of the arc. currentX is fixedX + dxScale * sin and currentY is fixedY +
         * dyScale * cos.
         */
        public double dxScale;
        public double dyScale;
        /**
         * Path length per unit time (totalLength * invRange), used to scale the arc tangents.
         */
        public double speed;
        /**
         * Reciprocal of the time span. If startT equals endT, the division gives infinity.
         */
        public double invRange;
        /**
         * True for REVERSE_SINE. The angle is then measured back from the end time, so the arc
         * sweeps from 90 degrees down to 0.
         */
        public boolean reversed;
        public double start;
        public double end;
        /**
         * 101 entries mapping each hundredth of the arc length to a fraction of the 90-degree
         * angle.
         */
        public double[] lengthTable;
        /**
         * Cosine and sine of the angle last set by updateAngle, read by currentX/currentY and the
         * tangent methods.
         */
        public double cosTheta;
        public double sinTheta;



        /**
         * kind must be REVERSE_SINE, SINE or LINEAR. An arc whose dx or dy is under 0.001 in size
         * is built as a line instead.
         */
        public Segment(int kind, double startT, double endT, double startX,
                       double startY, double endX, double endY) {
            reversed = kind == REVERSE_SINE;
            start = startT;
            end = endT;
            invRange = 1 / (endT - startT);
            if (LINEAR == kind) {
                linear = true;
            }

            double dx = endX - startX;
            double dy = endY - startY;
            if (!linear) {
                if (Math.abs(dx) < .001 || Math.abs(dy) < .001) {
                    // A segment that is flat in either direction is treated as a straight line.
                    linear = true;
                }
            }

            if (linear) {
                this.startX = startX;
                this.endX = endX;
                this.startY = startY;
                this.endY = endY;
                totalLength = Math.hypot(dy, dx);
                speed = totalLength * invRange;
                // Example: from (0, 0) at t = 0 to (4, 2) at t = 2 gives fixedX = 2, fixedY = 1
                // and speed = sqrt(20) / 2.
                fixedX = (endX - startX) / (end - start);
                fixedY = (endY - startY) / (end - start);
                return;
            }

            lengthTable = new double[101];
            // Worked example, non-reversed, from (0, 0) to (2, 1): the centre is (0, 1), so x = 2
            // sin θ and y = 1 - cos θ. θ = 0 gives (0, 0) and θ = 90° gives (2, 1). In the
            // reversed case the centre is (endX, startY) and the start point is at 90°.
            dxScale = (dx) * ((reversed) ? -1 : 1);
            dyScale = (dy) * ((reversed) ? 1 : -1);
            fixedX = reversed ? endX : startX;
            fixedY = reversed ? startY : endY;

            // lengthTable must be allocated before this call, and speed must be computed after it,
            // because buildTable both fills lengthTable and sets totalLength.
            buildTable(startX, startY, endX, endY);
            speed = totalLength * invRange;
        }

        /**
         * Measures the quarter ellipse with semi-axes dx and dy by summing chords at one-degree
         * steps. It then inverts that cumulative length, so lengthTable answers which angle
         * fraction has covered a given fraction of the length.
         */
        public final void buildTable(double startX, double startY, double endX, double endY) {
            double dx = endX - startX;
            double dy = startY - endY;
            double t;
            double totalLength = 0.0;

            double cur_x = 0;
            double cur_y = 0;
            double sin, cos, pix, piy;
            for (int i = 0; i < arcTable.length; i++) {
                t = Math.toRadians(i * 90.0 / (arcTable.length - 1));
                sin = Math.sin(t);
                cos = Math.cos(t);
                pix = sin * dx;
                // Only the sizes of dx and dy affect the chord lengths, so the sign of dy here
                // does not matter.
                piy = cos * dy;
                if (i > 0) {
                    totalLength += Math.hypot(pix - cur_x, piy - cur_y);
                    arcTable[i] = totalLength;
                }
                cur_x = pix;
                cur_y = piy;
            }
            this.totalLength = totalLength;
            // Normalises the cumulative lengths to 0..1. Entry 0 is never written by the loop
            // above, so it stays 0 as the array starts and as dividing 0 leaves it.
            for (int i = 0; i < arcTable.length; i++) {
                arcTable[i] /= totalLength;
            }
            for (int i = 0; i < lengthTable.length; i++) {
                double frac = (double) i / (lengthTable.length - 1);
                // A miss returns -(insertion point) - 1, so p = -index - 2 is the entry just below
                // frac. Example: with arcTable[40] = 0.48 and arcTable[41] = 0.51, frac 0.5 gives
                // index -42 and p = 40. Then a = 0.667, and the stored value is 40.667 / 90 ≈
                // 0.452.
                int index = Arrays.binarySearch(arcTable, frac);
                if (index >= 0) {
                    lengthTable[i] = index / (double) (arcTable.length - 1);
                } else if (index == -1) {
                    lengthTable[i] = 0;
                } else {
                    int p = -index - 2;
                    double a = (frac - arcTable[p]) / (arcTable[p + 1] - arcTable[p]);
                    double vv = (p + a) / (arcTable.length - 1);
                    lengthTable[i] = vv;
                }
            }
        }

        /**
         * Differentiates (dxScale sin θ, dyScale cos θ) with respect to θ, scales the x part of
         * that direction to length speed, and flips it for reversed arcs, because there θ falls as
         * time rises.
         */
        public double tangentX() {
            double dx = dxScale * cosTheta;
            double dy = -dyScale * sinTheta;
            dx *= speed / Math.hypot(dx, dy);
            return (reversed ? -dx : dx);
        }

        public double tangentY() {
            double dx = dxScale * cosTheta;
            double dy = dyScale * -sinTheta;
            dy *= speed / Math.hypot(dx, dy);
            return (reversed) ? -dy : dy;
        }

        /**
         * Straight-line position in time between startX and endX. A t outside the span
         * extrapolates the same line.
         */
        public double interpolateX(double t) {
            double x = (t - start) * invRange;
            return startX + (endX - startX) * x;
        }

        public double interpolateY(double t) {
            double x = (t - start) * invRange;
            return startY + (endY - startY) * x;
        }

        /**
         * Maps a fraction of elapsed time (taken as a fraction of arc length) to a fraction of the
         * angle, clamped to 0..1. Example: v = 0.255 gives pos = 25.5, halfway between
         * lengthTable[25] and lengthTable[26]. Returning early at v >= 1 keeps p + 1 within the
         * table.
         */
        public double lookupArc(double v) {
            if (v <= 0) {
                return 0;
            }
            if (v >= 1) {
                return 1;
            }
            double pos = v * (lengthTable.length - 1);
            int p = (int) (pos);
            return lengthTable[p] + (pos - p) * (lengthTable[p + 1] - lengthTable[p]);
        }

        public void updateAngle(double p) {
            // For reversed arcs, time is measured back from the end, so p = end gives 0 and p =
            // start gives 1.
            double ts = (reversed) ? end - p : p - start;
            ts *= invRange;
            double r_theta = lookupArc(ts);
            double PI2 = Math.PI / 2;
            double theta = r_theta * PI2;
            sinTheta = Math.sin(theta);
            cosTheta = Math.cos(theta);
        }

        /**
         * t is ignored. In the shown calls this is read only for linear segments, where it is the
         * velocity.
         */
        public double getFixedX(double t) {
            return fixedX;
        }

        public double getFixedY(double t) {
            return fixedY;
        }

        /**
         * Reflects the last updateAngle call on this segment, not any t passed in.
         */
        public double currentX() {
            return fixedX + dxScale * sinTheta;
        }

        public double currentY() {
            return fixedY + dyScale * cosTheta;
        }
    }
}
