package callback;

/**
 * The link of a row of the e-claim status timeline: a tap opens the row's link.
 */
public interface Handler {
    void openLink();
}
