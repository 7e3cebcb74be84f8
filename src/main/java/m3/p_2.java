package m3;

/** Glide DiskCacheStrategy under an obfuscated name (shim): a = ALL. */
public final class p_2 {
    public static final com.bumptech.glide.load.engine.DiskCacheStrategy a = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;

    private p_2() {
    }
}
