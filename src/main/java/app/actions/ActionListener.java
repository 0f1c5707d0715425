package app.actions;

/**
 * Hears the click on a text's link (see android.support.v4.media.session.a_2.l).
 */
public interface ActionListener {
    void onAction();
}
