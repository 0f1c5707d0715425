package visitor;

/** A node handed to a Visitor. */
public interface Node {
}
