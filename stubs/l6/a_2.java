// Stand-in for an HMS security-kit cipher interface under its minified name (HMS is not served):
// d decrypts and e encrypts content with the key stored under alias (app.network2.NetworkHelper).
package l6;

public interface a_2 {
    String d(String content, String alias);

    String e(String content, String alias);
}
