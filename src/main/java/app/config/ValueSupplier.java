package app.config;

/** Supplies one configuration value. */
public interface ValueSupplier {
    Object getValue();
}
