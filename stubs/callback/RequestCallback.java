// Stand-in for the HMS location kit's request callback (HMS is not served) that a location request
// holder keeps (app.location.LocationRequestHolder).
package callback;

public interface RequestCallback {
}
