// Stand-in for Retrofit's DefaultCallAdapterFactory.ExecutorCallbackCall (package-private in retrofit2):
// the callback executor a and the delegate call b.
package Ja;

import java.util.concurrent.Executor;
import retrofit2.Call;

public final class m_2 {
    public final Executor a;
    public final Call<Object> b;

    public m_2(Executor a, Call<Object> b) {
        this.a = a;
        this.b = b;
    }
}
