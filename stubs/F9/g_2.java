// Stand-in for Kotlin's CoroutineContext (minified names: i = plus, k = fold, l = minusKey, q = get).
package F9;

public interface g_2 {
    g_2 i(g_2 context);

    Object k(Object initial, O9.p_2 operation);

    g_2 l(f_2 key);

    e q(f_2 key);
}
