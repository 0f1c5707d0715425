package provider;

/** What an open helper is created from. */
public class ProviderConfig {
    public Object context;
    public Object name;
    public Object callback;
    public boolean enabled;
    public boolean persistent;
}
