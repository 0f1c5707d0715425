// Stand-in for Firebase Sessions' settings provider (minified name; not served): sessions enabled (a),
// sampling rate (b), update the settings (c, a suspending call) and the restart timeout (d).
package X4;

public interface c_2 {
    Boolean a();

    Double b();

    Object c(F9.b_2 continuation);

    X9.a_2 d();
}
