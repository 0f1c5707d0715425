package validation;

/** Told when its state is reset. */
public interface Validator {
    void onReset();
}
