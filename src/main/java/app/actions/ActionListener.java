package app.actions;

/**
 * An action run when a text link is tapped (the text-link binding adapters call it).
 */
public interface ActionListener {
    void onAction();
}
