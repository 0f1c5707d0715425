// Stand-in for a typed resource value kind (merged into the app under this name) that
// app.location3.LocationUtils.resolveTypedValue compares.
package config;

public class TypedResourceValue {
}
