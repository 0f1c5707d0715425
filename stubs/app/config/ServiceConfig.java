// Stand-in for the HMS AppGallery Connect services configuration contract (merged into the app under this
// name), which app.registry.ServiceRegistry implements.
package app.config;

public interface ServiceConfig {
}
