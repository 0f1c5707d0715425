// Stand-in for the HMS location kit's shared executor holder (HMS is not served): a is the one instance,
// its b a small thread pool.
package m6;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class f_2 {
    public static final f_2 a = new f_2();

    public final Object b = new ThreadPoolExecutor(1, 4, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    private f_2() {}
}
