// Stand-in for the HMS location kit's crowdsourcing collector (HMS is not served): a() stops it.
package S5;

public interface c_2 {
    void a();
}
