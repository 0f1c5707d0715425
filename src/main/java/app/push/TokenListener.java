package app.push;

/**
 * Receives a push token once it has been fetched (Firebase or HMS).
 */
public interface TokenListener {
    void onToken(String token);
}
