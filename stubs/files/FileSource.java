// Stand-in for the unserved library type that names where a recorded file came from
// (app.dispatch.TaggedHandler receives it in recordFile and does not read it).
package files;

public interface FileSource {
}
