package provider;

/** An open helper made by an OpenHelperFactory. */
public interface ProviderHandle {
}
