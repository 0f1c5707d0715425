package visitor;

/** A node of the walk a Visitor receives values from. */
public interface Node {
}
