package com.ixvoza.lottoassistant;

public class calculateRows {

    /**
     * Returns numberOfNumbers choose lotteryMode through factorials. For example, 7 numbers in
     * mode 5 give 5040/(120*2) = 21. The quotient is rounded to the nearest whole number, so the
     * (long) cast of the callers is exact. Fewer numbers than lotteryMode round to 0.
     */
    public static double calculate(int lotteryMode, int numberOfNumbers){

        double n = numberOfNumbers;
        double k = lotteryMode;
        int f = 1;
        double nFactorial = 1;
        double kFactorial = 1;
        double nMinusKFactorial = 1;
        double nMinusK = n-k;

        while(n >= f) {
            nFactorial = nFactorial*f;
            f = f + 1;
        }
        f = 1;
        while (k >= f) {
            kFactorial = kFactorial*f;
            f = f + 1;
        }
        f = 1;
        while(nMinusK >= f){
            nMinusKFactorial = nMinusKFactorial*f;
            f = f + 1;
        }
        return Math.rint(nFactorial/(nMinusKFactorial*kFactorial));
    }
}
