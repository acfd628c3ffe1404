package app.shape;

public abstract class FillJsonKeys {
    /**
     * Six key names in fixed order. Add new keys at the end to keep earlier positions.
     */
    public final static S3.c_2 KEYS = S3.c_2.I("nm", "c", "o", "fillEnabled", "r", "hd");
}
