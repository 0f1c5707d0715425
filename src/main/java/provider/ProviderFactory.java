package provider;

/** Supplies one flag value. */
public interface ProviderFactory {
    Object getValue();
}
