// Hungarian method: least-cost matching of rows to columns
public class HungarianAlgorithm {

    /**
     * Indexed [row][column]; execute only reads it.
     */
    private final double[][] cost;

    public HungarianAlgorithm(double[][] cost) {
        this.cost = cost;
    }

    // Column of each row, or -1; missing rows or columns cost 0
    public int[] execute() {
        // Padding to an n-by-n square lets every row find a column; at least one row is needed,
        // since cost[0] is read.
        int rows = cost.length, columns = cost[0].length, n = Math.max(rows, columns);
        // Potentials u, v; p[j] is the row on column j
        double[] u = new double[n + 1], v = new double[n + 1];
        // Indices start at 1, and column 0 acts as a sentinel whose p[0] holds the row being
        // added; way[j] is the column before j on the search path.
        int[] p = new int[n + 1], way = new int[n + 1];
        for (int i = 1; i <= n; i++) {
            p[0] = i;
            int j0 = 0;
            double[] min = new double[n + 1];
            boolean[] used = new boolean[n + 1];
            // Each pass adds the cheapest reachable column to the tree, until it reaches one that
            // no row holds.
            while (p[j0] != 0) {
                used[j0] = true;
                int i0 = p[j0], j1 = 0;
                double delta = Double.MAX_VALUE;
                for (int j = 1; j <= n; j++) {
                    double c = (i0 <= rows && j <= columns ? cost[i0 - 1][j - 1] : 0) - u[i0] - v[j];
                    if (!used[j] && (j0 == 0 || c < min[j])) { min[j] = c; way[j] = j0; }
                    if (!used[j] && min[j] < delta) { delta = min[j]; j1 = j; }
                }
                // Moving u and v by the same delta keeps tree edges at zero reduced cost, while
                // min shrinks for columns outside the tree.
                for (int j = 0; j <= n; j++) {
                    if (used[j]) { u[p[j]] += delta; v[j] -= delta; } else { min[j] -= delta; }
                }
                j0 = j1;
            }
            // Walking way backwards moves each row one column along the path.
            for (; j0 != 0; j0 = way[j0]) {
                p[j0] = p[way[j0]];
            }
        }
        int[] matches = new int[rows];
        for (int j = 1; j <= n; j++) {
            // Padding rows are dropped, and a real row left on a padding column gets -1.
            if (p[j] <= rows) {
                matches[p[j] - 1] = j <= columns ? j - 1 : -1;
            }
        }
        return matches;
    }
}
