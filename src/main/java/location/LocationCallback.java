package location;

/** A location listener that can be told to notify its listeners. */
public interface LocationCallback {
    void notifyListeners();
}
