// Stand-in for Glide's Resource (merged into the app under this name): a loaded resource that
// transformations take and give.
package app.resource;

public interface LoadedResource {
}
