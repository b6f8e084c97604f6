package logging;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TreeRegistry {
    private static final Tree[] emptyTrees = new Tree[0];
    private static final List<Tree> trees = new ArrayList<>();
    private static final Tree sentinel= new Tree() {
    };

    public static abstract class Tree {
        public Tree() {
            new ThreadLocal<>();
        }
    }

    /** Add a new logging tree. */
    public static void plant(Tree tree) {
        Objects.requireNonNull(tree, "tree == null");
        // Only the shared sentinel instance is refused. Any other Tree is accepted, and planting
        // the same one twice adds it twice.
        if (tree == sentinel) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }
        // Locking the list keeps concurrent plant calls from corrupting it.
        synchronized (trees) {
            trees.add(tree);
            // Snapshot of the planted trees; it is not kept
            Tree[] current = trees.toArray(new Tree[trees.size()]);
        }
    }
}
