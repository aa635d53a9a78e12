/*
 * Interpolates a vector of values over ascending time points, linearly between the two points that
 * bracket t. Outside the first and last time it either extends the end segment's line or holds the
 * end value, as chosen by extrapolate. getSlope supplies the end slopes, and the array forms of
 * getPos fill the shared slopeBuffer, so one instance should not serve overlapping calls. Every
 * row of values is read with the first row's length, and at least two time points are needed.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.CurveFit;

/**
 * Piecewise linear interpolator over time points; outside the range it can
 * extrapolate linearly using the slope at the end points.
 */
public class SplineInterpolator extends CurveFit {

    public double[] times;
    public double[][] values;
    public double[] slopeBuffer;
    public double initialSlope = Double.NaN;
    public boolean extrapolate = true;

    /**
     * @param t array of time values
     * @param y N dimension array of y dim double arrays
     */
    public SplineInterpolator(double[] t, double[][] y) {
        int n = t.length;
        int dim = y[0].length;
        // The buffer is sized to the first row's dimension; the array getPos methods reuse it for
        // end slopes instead of allocating.
        this.slopeBuffer = new double[dim];
        // The arrays are kept by reference, so later changes by the caller show up in the results.
        this.times = t;
        this.values = y;
        if (dim > 2) {
            double previous = 0;
            for (int i = 0; i < t.length; i++) {
                double x = y[i][0];
                if (i > 0) {
                    Math.hypot(x - previous, x - previous);
                }
                previous = x;
            }
            this.initialSlope = 0;
        }
    }

    @Override
    public double getPos(double t, int j) {
        int n = times.length;
        if (this.extrapolate) {
            if (t <= times[0]) {
                // Example: times {0, 1}, values {0} and {10}, t = -0.5 gives slope 10 and a result
                // of -5.
                double y = this.values[0][j] + (t - this.times[0]) * getSlope(times[0], j);
                return y;
            } else if (t >= times[n - 1]) {
                double y = this.values[n - 1][j] + (t - this.times[n - 1]) * getSlope(times[n - 1], j);
                return y;
            }
        } else {
            // With extrapolation off, any t at or past an end returns that end's value.
            if (t <= times[0]) {
                return this.values[0][j];
            } else if (t >= times[n - 1]) {
                return this.values[n - 1][j];
            }
        }

        // Finds the first segment whose end exceeds t. Example: times {0, 2, 4}, values {0, 10,
        // 30}, t = 3 gives i = 1, h = 2, v = 0.5 and a result of 20.
        for (int i = 0; i < n - 1; i++) {
            if (t == this.times[i]) {
                return this.values[i][j];
            }
            if (t < this.times[i + 1]) {
                double h = times[i + 1] - times[i];
                double v = (t - times[i]) / h;
                double y = this.values[i][j] * (1 - v) + this.values[i + 1][j] * v;
                return y;
            }
        }
        // With ascending times this is reached only for a NaN t, because NaN fails every
        // comparison above.
        return 0;
    }

    @Override
    public void getPos(double t, double[] v) {
        int n = times.length;
        int dim = this.values[0].length;
        if (this.extrapolate) {
            if (t <= times[0]) {
                getSlope(times[0], slopeBuffer);
                for (int j = 0; j < dim; j++) {
                    v[j] = this.values[0][j] + (t - this.times[0]) * slopeBuffer[j];
                }
                return;
            } else if (t >= times[n - 1]) {
                getSlope(times[n - 1], slopeBuffer);
                for (int j = 0; j < dim; j++) {
                    v[j] = this.values[n - 1][j] + (t - this.times[n - 1]) * slopeBuffer[j];
                }
                return;
            }
        } else {
            if (t <= times[0]) {
                for (int j = 0; j < dim; j++) {
                    v[j] = this.values[0][j];
                }
                return;
            } else if (t >= times[n - 1]) {
                for (int j = 0; j < dim; j++) {
                    v[j] = this.values[n - 1][j];
                }
                return;
            }
        }
        for (int i = 0; i < n - 1; i++) {
            if (t == this.times[i]) {
                // An exact hit copies the point, and the next check then yields va = 0, which
                // leaves the same values.
                for (int j = 0; j < dim; j++) {
                    v[j] = this.values[i][j];
                }
            }
            if (t < this.times[i + 1]) {
                double h = times[i + 1] - times[i];
                double va = (t - times[i]) / h;

                // v must have at least dim slots; any extra slots are left untouched.
                for (int j = 0; j < dim; j++) {
                    v[j] = this.values[i][j] * (1 - va) + this.values[i + 1][j] * va;
                }
                return;
            }
        }
    }

    @Override
    public void getPos(double t, float[] v) {
        int n = times.length;
        int dim = this.values[0].length;
        if (this.extrapolate) {
            if (t <= times[0]) {
                getSlope(times[0], slopeBuffer);
                for (int j = 0; j < dim; j++) {
                    v[j] = (float) (this.values[0][j] + (t - this.times[0]) * slopeBuffer[j]);
                }
                return;
            } else if (t >= times[n - 1]) {
                getSlope(times[n - 1], slopeBuffer);
                for (int j = 0; j < dim; j++) {
                    v[j] = (float) (this.values[n - 1][j] + (t - this.times[n - 1]) * slopeBuffer[j]);
                }
                return;
            }
        } else {
            if (t <= times[0]) {
                for (int j = 0; j < dim; j++) {
                    v[j] = (float) this.values[0][j];
                }
                return;
            } else if (t >= times[n - 1]) {
                for (int j = 0; j < dim; j++) {
                    v[j] = (float) this.values[n - 1][j];
                }
                return;
            }
        }

        for (int i = 0; i < n - 1; i++) {
            if (t == this.times[i]) {
                for (int j = 0; j < dim; j++) {
                    v[j] = (float) this.values[i][j];
                }
            }
            if (t < this.times[i + 1]) {
                double h = times[i + 1] - times[i];
                double va = (t - times[i]) / h;

                for (int j = 0; j < dim; j++) {
                    // Arithmetic stays in double, and only each result is narrowed to float.
                    v[j] = (float) (this.values[i][j] * (1 - va) + this.values[i + 1][j] * va);
                }
                return;
            }
        }
    }

    @Override
    public double getSlope(double t, int j) {
        int n = times.length;
        // t is clamped into the time range, so extrapolation uses the first or last segment's
        // slope.
        if (t < times[0]) {
            t = times[0];
        } else if (t >= times[n - 1]) {
            t = times[n - 1];
        }
        for (int i = 0; i < n - 1; i++) {
            // slope of the segment containing t
            if (t <= times[i + 1]) {
                double h = times[i + 1] - times[i];
                return (values[i + 1][j] - values[i][j]) / h;
            }
        }
        return 0; // we only get here if there are no points
    }

    @Override
    public void getSlope(double t, double[] v) {
        int n = times.length;
        int dim = values[0].length;
        if (t < times[0]) {
            t = times[0];
        } else if (t >= times[n - 1]) {
            t = times[n - 1];
        }
        for (int i = 0; i < n - 1; i++) {
            // slope of the segment containing t
            if (t <= times[i + 1]) {
                double h = times[i + 1] - times[i];
                for (int j = 0; j < dim; j++) {
                    v[j] = (values[i + 1][j] - values[i][j]) / h;
                }
                return;
            }
        }
    }

    @Override
    public double[] getTimePoints() {
        // Returns the stored array itself, so changes to it alter the interpolation.
        return times;
    }
}
