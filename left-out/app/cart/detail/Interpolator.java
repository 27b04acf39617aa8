// Not built: ConstraintLayout's motion CurveFit (linear, constant and sampled curves over knots) under an app name; nothing in the app calls it.
package app.cart.detail;

import curves.ConstantCurve;
import curves.PolyCurve;
import curves.SampledCurve;

public abstract class Interpolator
{
    public static final int LINEAR = 0;
    
    /**
     * Picks the curve by type code: 0 builds a PolyCurve, 2 builds a ConstantCurve holding only
     * the first knot and first coefficient row, and any other code builds a SampledCurve, so
     * create(5, {0, 1}, rows) returns a SampledCurve.
     */
    public static Interpolator create(int intType, double[] knots, double[][] coefficients) {
        // A single knot always yields a constant curve
        if (knots.length == 1) intType = 2;
        switch (intType) {
        case LINEAR:
            return new PolyCurve(coefficients, knots);
        case 2:
            double knot = knots[0];
            double[] values = coefficients[0];
            ConstantCurve constant = new ConstantCurve();
            constant.knot = knot;
            constant.values = values;
            return constant;
        default:
            SampledCurve l = new SampledCurve();
            // The buffer gets one slot per column of the first coefficient row, so all rows should
            // share that width; an empty coefficients array throws here.
            l.buffer = new double[coefficients[0].length];
            l.knots = knots;
            l.coefficients = coefficients;

            int n = coefficients[0].length;
            if (n > 2) {
                double prev = 0.0;

                for (int i = 0; i < knots.length; i++) {
                    double x = coefficients[i][0];

                    if (i > 0) {
                        double r = Math.hypot(x - prev, x - prev);
                    }

                    prev = x;
                }
            }

            return l;
        }
    }

    /**
     * Subclasses return the curve's value at x, while the Into and Float forms write into an array
     * the caller supplies.
     */
    public abstract double interpolate(double x);

    public abstract void interpolateInto(double x, double[] ret);

    public abstract void interpolateFloat(double x, float[] out);

    public abstract double derivative(double x);

    public abstract void derivativeInto(double x, double[] ret);

    public abstract double[] getKnots();
}
