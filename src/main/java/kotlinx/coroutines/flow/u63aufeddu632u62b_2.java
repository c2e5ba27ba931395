package kotlinx.coroutines.flow;

import org.jsoup.nodes.Node;
import org.jsoup.select.NodeTraversor;
import org.jsoup.select.NodeVisitor;

/** jsoup's NodeTraversor under the name that its callers use. */
public final class u63aufeddu632u62b_2 {
    private u63aufeddu632u62b_2() {
    }

    /** Walks the tree under the root depth-first, showing every node to the visitor. */
    public static void ﺝﺏﺩﺡ(NodeVisitor visitor, Node root) {
        NodeTraversor.traverse(visitor, root);
    }
}
