package visitor;

/** Receives each int value met while walking a Node (SoundPlayer writes them as a comma list). */
public interface Visitor {
    void visit(Node node, int value);
}
