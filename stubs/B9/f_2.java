// Stand-in for Kotlin's Unit as the minifier named it (a = the instance).
package B9;

public final class f_2 {
    public static final f_2 a = new f_2();

    private f_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
