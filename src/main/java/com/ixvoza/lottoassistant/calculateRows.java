package com.ixvoza.lottoassistant;

public class calculateRows {

    /**
     * Returns numberOfNumbers choose sm through factorials. For example, 7 numbers in mode 5 give
     * 5040/(120*2) = 21. The quotient is rounded to the nearest whole number, so the (long) cast of
     * the callers is exact. Fewer numbers than sm round to 0.
     */
    public static double calculate(int sm, int numberOfNumbers){

        double n = numberOfNumbers;
        double k = sm;
        int f = 1;
        double r = 1;
        double s2 = 1;
        double t2 = 1;
        double x = n-k;

        while(n >= f) {
            r = r*f;
            f = f + 1;
        }
        f = 1;
        while (k >= f) {
            s2 = s2*f;
            f = f + 1;
        }
        f = 1;
        while(x >= f){
            t2 = t2*f;
            f = f + 1;
        }
        double calculatedValue = r/(t2*s2);
        return Math.rint(calculatedValue);
    }
}
