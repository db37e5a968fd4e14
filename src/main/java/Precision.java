/*
 * Reads a cost matrix from the file named by the first argument and passes it to
 * HungarianAlgorithm. The array from execute gives a column per row, or -1. It sums the matched
 * costs and appends one minus the mean cost per row to the report file named by the second
 * argument.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class Precision {

    public static void main (String args[]) throws IOException {
        String path = args[0];
        String report = args[1];

        File file = new File(path);
        BufferedReader br = new BufferedReader(new FileReader(file));

        // Input format: row count, column count, then one space-separated matrix row per line
        int rows = Integer.parseInt(br.readLine());
        int columns = Integer.parseInt(br.readLine());

        double distance = 0;

        double[][]matrix = new double[rows][columns];

        int i=0, j=0;
        String line;
        while ((line= br.readLine()) != null){
            if (line.isBlank()) continue;
            // Trimming first and splitting on runs of spaces keeps leading, trailing or repeated
            // spaces from producing empty tokens that parseDouble would reject.
            String[] splited = line.trim().split(" +");
            j = 0;
            for (String x: splited){
                matrix[i][j] = Double.parseDouble(x);
                j++;
            }
            i++;
        }
        br.close();

        HungarianAlgorithm hungarian = new HungarianAlgorithm(matrix);

        int[] matches = hungarian.execute();

        // Unmatched rows count as the maximum distance of 1
        for(i=0; i< rows; i++){
            if(matches[i] == -1){
                distance+=1;
            }
            else {
                distance += matrix[i][matches[i]];
            }
        }

        // The true flag appends, so repeated runs add results to one report.
        FileWriter fw = new FileWriter(report, true);
        // For example, with two rows, one matched at cost 0.2 and one unmatched, distance is 1.2
        // and the line written is 0.4.
        fw.write(1 - distance/rows +"\n\n");
        fw.close();
    }
}
