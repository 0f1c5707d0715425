// Stand-in for a Play services remote service interface (internal in the served library).
package remote;

public interface RemoteService {
}
