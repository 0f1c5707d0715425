// Stand-in for the HMS location kit's provider settings builder (merged into the app under this name): the
// values a callback sets, and the settings they go into.
package config;

public class ProviderSettingsBuilder {
    public boolean enabled;
    public int mode;
    public int count;
    public boolean strict;
    public final ProviderSettingsHolder settings = new ProviderSettingsHolder();
}
