// Stand-in for a Play services remote service binder proxy (internal in the served library).
package remote;

import ipc.BaseProxy;

public class RemoteServiceProxy extends BaseProxy implements RemoteService {
}
