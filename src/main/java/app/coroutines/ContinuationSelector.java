/*
 * Abstract pair of operations on a Candidate: a yes/no test and an array result.
 */
package app.coroutines;

public abstract class ContinuationSelector {
    public abstract F9.b_2[] resolveChildren(Candidate candidate);

    public abstract boolean accepts(Candidate candidate);
}
