package app.shape;

public abstract class ShapeJsonKeys {
    /**
     * Three key names in fixed order. Add new keys at the end to keep earlier positions.
     */
    public final static S3.c_2 KEYS = S3.c_2.I("nm", "hd", "it");
}
