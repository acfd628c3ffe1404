// Stand-in for com.applovin.mediation.MaxError (AppLovin MAX): why an ad did not load.
package com.applovin.mediation;

public class MaxError {
    public final int code;
    public final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
