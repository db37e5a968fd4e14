/*
 * Tests check that Precision.main appends one result per run to a report file, and that the
 * matching gives each row of a matrix wider than it is tall its own column at the least total
 * cost.
 */
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class PrecisionTest {

    @Test
    public void appendsPrecisionOfBestMatch() throws Exception {
        // Best 0.2 + 0.2, not greedy 0.1 + 0.9; row 3 unmatched
        Path matrix = Files.writeString(Files.createTempFile(null, null), "3\n2\n0.1 0.2\n0.2 0.9\n0.5 0.5\n");
        Path report = Files.createTempFile(null, null);
        String[] args = {matrix.toString(), report.toString()};
        Precision.main(args);
        // The second run on the same files must add a second identical entry, so the report is
        // appended to rather than replaced.
        Precision.main(args);
        assertEquals("0.5333333333333334\n\n0.5333333333333334\n\n", Files.readString(report));
    }

    @Test
    public void matchesEveryRowOfWideMatrix() {
        double[][] wide = {{0.1, 0.2, 0.9}, {0.2, 0.9, 0.9}};
        // Row 0 takes column 1 and row 1 takes column 0, for a total of 0.4, below the 1.0 that
        // comes from giving row 0 its cheapest 0.1; column 2 stays unused.
        assertArrayEquals(new int[] {1, 0}, new HungarianAlgorithm(wide).execute());
    }
}
