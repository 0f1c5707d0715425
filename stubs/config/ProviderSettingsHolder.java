// Stand-in for the HMS location kit's provider settings (merged into the app under this name): the values
// app.location3.CheckUtils.buildProviderSettings copies in, built into a settings object.
package config;

public class ProviderSettingsHolder {
    public boolean enabled;
    public int mode;
    public int count;
    public Object fallback;
    public boolean forced;
    public boolean strict;

    public ProviderSettingsHolder build() {
        ProviderSettingsHolder built = new ProviderSettingsHolder();
        built.enabled = enabled;
        built.mode = mode;
        built.count = count;
        built.fallback = fallback;
        built.forced = forced;
        built.strict = strict;
        return built;
    }
}
