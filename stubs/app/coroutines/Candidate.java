// Stand-in for the coroutine internals' selection candidate (merged into the app under this name) that
// app.coroutines.ContinuationSelector judges.
package app.coroutines;

public class Candidate {
}
