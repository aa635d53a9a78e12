/*
 * Models an animated value as a spline through key frames, modulated by an oscillator wave. The
 * nested CurveFitter keeps parallel per-point arrays. Its setup builds a spline over the time
 * points and feeds the weights into an Oscillator, after which getPosition and getVelocity combine
 * the two. SplineCurve creates the fitter in setup and forwards its own getPosition and
 * getVelocity to it. So setup must run on a non-empty key frame list before either of those is
 * called.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.CurveFit;
import androidx.constraintlayout.core.motion.utils.Oscillator;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public abstract class SplineCurve {

    public String name;
    public int type = 0;
    public String variant = null;
    public ArrayList<KeyFrame> keyFrames = new ArrayList<>();
    public int mode = 0;
    public CurveFit curveFit;
    public CurveFitter curveFitter;

    /**
     * curveLength becomes the fitter's mLastTime. An empty list returns before curveFitter is
     * assigned.
     */
    public void setup(float curveLength) {
        int size = keyFrames.size();
        if (size == 0) {
            return;
        }
        Collections.sort(keyFrames, new Comparator() {
            public int compareKeyFrames(KeyFrame first, KeyFrame second) {
                throw null;
            }

            @Override
            public int compare(Object o1, Object o2) {
                return compareKeyFrames(null, null);
            }
        });
        double[] time = new double[size];
        double[][] values = new double[size][3];
        curveFitter = new CurveFitter(type, variant, mode, size);
        Iterator<KeyFrame> iter = keyFrames.iterator();
        // any key frame in the list ends here with an exception
        if (iter.hasNext()) {
            throw null;
        }
        curveFitter.setup(curveLength);
        curveFit = CurveFit.get(0, time, values);
    }

    @Override
    public String toString() {
        String str = name;
        new DecimalFormat("##.##");
        Iterator<KeyFrame> iter = keyFrames.iterator();
        if (iter.hasNext()) {
            new StringBuilder().append(str).append("[");
            throw null;
        }
        return str;
    }

    /**
     * Needs curveFitter from setup, and narrows the fitter's double result to float.
     */
    public float getVelocity(float t) {
        return (float)curveFitter.getVelocity(t);
    }

    public float getPosition(float t) {
        return (float)curveFitter.getPosition(t);
    }

    /**
     * Holds one sample per key frame in parallel arrays that share an index. setup reads
     * mTimePoints, mWeight, mValue, mV and mTime, so these must hold the point data before it
     * runs. It also reads index 0, so it needs at least one point.
     */
    public static class CurveFitter {
        public int mCurveType;
        public final int mCurveMode;
        public CurveFit mCurveFit;
        /**
         * Column indexes into mSpline and mSlopeTemp: column 0 is added as an offset, column 1 is
         * the wave's phase, and column 2 scales the wave.
         */
        public final int ARC_X = 0;
        public final int ARC_Y = 1;
        public final int ARC_LINEAR = 2;
        public double[] mSpline;
        public double[] mSlopeTemp;
        public Oscillator mArcCurve = new Oscillator();
        public float mTime[];
        public float mValue[];
        public float mV[];
        public float mWeight[];
        public double mTimePoints[];
        public float[] mReserved;
        public float mLastTime;

        public CurveFitter(int type, String variants, int curveMode, int size) {
            mCurveType = type;
            mCurveMode = curveMode;
            mArcCurve.setType(type, variants);
            mTime = new float[size];
            mValue = new float[size];
            mWeight = new float[size];
            mV = new float[size];
            mTimePoints = new double[size];
            mReserved = new float[size];
        }

        public void setup(float curveLength) {
            mLastTime = curveLength;
            double[][] splineValue = new double[mTimePoints.length][3];
            // A length of size + 2 is 3 even for a single point, which is enough for the three
            // columns read.
            mSpline = new double[mTime.length + 2];
            mSlopeTemp = new double[mTime.length + 2];
            // Pads the oscillator with a point at 0 or at 1, carrying the first or last weight,
            // whenever the samples do not already reach that end. For example, time points 0.2 and
            // 0.8 gain extra points at 0 and 1.
            if (mTimePoints[0] > 0.0) {
                mArcCurve.addPoint(0, mWeight[0]);
            }
            if (mTimePoints[mTimePoints.length - 1] < 1.0f) {
                mArcCurve.addPoint(1, mWeight[mWeight.length - 1]);
            }
            for (int i = 0; i < splineValue.length; i++) {
                splineValue[i][0] = mValue[i];
                splineValue[i][1] = mV[i];
                splineValue[i][2] = mTime[i];
                mArcCurve.addPoint(mTimePoints[i], mWeight[i]);
            }
            mArcCurve.normalize();
            // A spline needs at least two time points. With one point, mCurveFit stays null and
            // both evaluators use the index-0 values as constants.
            if (mTimePoints.length > 1) {
                mCurveFit = CurveFit.get(0, mTimePoints, splineValue);
            } else {
                mCurveFit = null;
            }
        }

        /**
         * mSpline and mSlopeTemp are scratch buffers overwritten on every call, so concurrent
         * calls on one fitter interfere.
         */
        public double getVelocity(float time) {
            if (mCurveFit != null) {
                mCurveFit.getSlope(time, mSlopeTemp);
                mCurveFit.getPos(time, mSpline);
            } else {
                // Without a spline the values are constant, so every slope is zero and velocity
                // reduces to the wave slope times the index-0 scale.
                mSlopeTemp[0] = 0.0;
                mSlopeTemp[1] = 0.0;
                mSlopeTemp[2] = 0.0;
                mSpline[ARC_X] = mValue[ARC_X];
                mSpline[ARC_Y] = mV[ARC_X];
                mSpline[ARC_LINEAR] = mTime[ARC_X];
            }
            // Both wave calls use column 1 as the phase. The slope call also takes that phase's
            // rate of change.
            double waveValue = mArcCurve.getValue(time, mSpline[ARC_Y]);
            double waveSlope = mArcCurve.getSlope(time, mSpline[ARC_Y], mSlopeTemp[ARC_Y]);
            // Differentiates offset + wave × scale by the product rule: the offset slope, plus
            // wave times the scale slope, plus the wave slope times scale.
            return mSlopeTemp[ARC_X] + (waveValue * mSlopeTemp[ARC_LINEAR]) + (waveSlope * mSpline[ARC_LINEAR]);
        }

        public double getPosition(float time) {
            if (mCurveFit != null) {
                mCurveFit.getPos(time, mSpline);
            } else {
                mSpline[ARC_X] = mValue[ARC_X];
                mSpline[ARC_Y] = mV[ARC_X];
                mSpline[ARC_LINEAR] = mTime[ARC_X];
            }
            double waveValue = mArcCurve.getValue(time, mSpline[ARC_Y]);
            // Position is the offset plus the wave scaled by column 2. For example, offset 1, wave
            // 0.5 and scale 2 give 2.
            return mSpline[ARC_X] + (waveValue * mSpline[ARC_LINEAR]);
        }

    }


    public abstract static class KeyFrame {
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isActive() {
        return mode == 1;
    }
}
