package visitor;

/** Receives each value of a node in turn. */
public interface Visitor {
    void visit(Node node, int value);
}
