// Stand-in for the Google Mobile Ads SDK initializer internals (MobileAds.initialize): initialization completes at once, no adapters.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class lr {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
