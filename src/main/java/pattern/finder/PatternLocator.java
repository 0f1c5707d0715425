package pattern.finder;

import d5.f_2;

import j5.b_2;

import java.util.ArrayList;
import java.util.Arrays;

/*
 * Locates two run-length patterns in the rows of a bit matrix.
 */
public abstract class PatternLocator {

    /**
     * Slots in the eight-entry result array that receive the four points of the first pass, in the
     * order locatePatternPoints returns them.
     */
    public static final int[] firstPassOrder = new int[]{0, 4, 1, 5};
    /**
     * Slots that receive the four points of the second pass; together with firstPassOrder they
     * cover indices 0 to 7 exactly once.
     */
    public static final int[] secondPassOrder = new int[]{6, 2, 7, 3};

    /**
     * Relative run widths searched for in the first pass.
     */
    public static final int[] firstPassPattern = {8, 1, 1, 1, 1, 1, 1, 3};

    /**
     * Relative run widths searched for in the second pass.
     */
    public static final int[] secondPassPattern = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    /**
     * Returns a list holding at most one eight-entry array. It is empty when image.b is not
     * positive or when neither slot 0 nor slot 3 was filled. Slots that were not found stay null.
     */
    public static ArrayList findFinderPatterns(b_2 image) {
        ArrayList results = new ArrayList();

        if (image.b > 0) {
            f_2[] finderPoints = new f_2[8];

            // First pass starts at the top-left corner
            f_2[] firstPassPoints = locatePatternPoints(image, image.b, image.a, 0, 0, firstPassPattern);
            for (int i = 0; i < 4; i++) {
                finderPoints[firstPassOrder[i]] = firstPassPoints[i];
            }

            // Second pass starts at the point stored at index 4, if any
            int ym = 0;
            int xm = 0;
            // When the first pass found nothing, the second pass scans from row 0, column 0.
            if (finderPoints[4] != null) {
                xm = (int) finderPoints[4].a;
                ym = (int) finderPoints[4].b;
            }
            f_2[] secondPassPoints = locatePatternPoints(image, image.b, image.a, ym, xm, secondPassPattern);
            for (int i = 0; i < 4; i++) {
                finderPoints[secondPassOrder[i]] = secondPassPoints[i];
            }

            if (finderPoints[0] != null || finderPoints[3] != null) {
                results.add(finderPoints);
            }
        }
        return results;
    }

    /**
     * Returns {start, end} for the first stretch of row ypos whose runs match pattern with a
     * deviation under 0.42, or null if there is none. runs is scratch space that gets overwritten,
     * and it must be at least pattern.length long.
     */
    public static int[] findPatternRun(b_2 image, int xpos, int ypos, int xmax, int[] pattern, int[] runs) {
        Arrays.fill(runs, 0, runs.length, 0);

        // Step left over at most three set pixels before counting runs
        int stack = 0;
        // Steps back at most three pixels and never past column 0.
        while (image.c(xpos, ypos) && xpos > 0 && stack++ < 3) {
            xpos--;
        }

        int x = xpos;
        int patternCount = 0;
        int patternLength = pattern.length;
        boolean state = false;

        // Because state starts false, the first run counts pixels for which image.c is true.
        for (; x < xmax; x++) {
            if (image.c(x, ypos) != state) {
                runs[patternCount] += 1;
            } else if (patternCount == patternLength - 1) {
                float variance = computeDeviation(runs, pattern);
                if (variance < 0.42f)
                    return new int[]{xpos, x};
                else {
                    // Drop the first two runs and keep sliding
                    xpos += runs[0] + runs[1];

                    // Shifts the runs left by two so the window resumes at the third run. The two
                    // freed slots are then cleared.
                    System.arraycopy(runs, 2, runs, 0, patternCount - 1);

                    runs[patternCount - 1] = 0;
                    runs[patternCount] = 0;
                    patternCount--;
                }
                runs[patternCount] = 1;
                state = !state;
            } else {
                patternCount++;
                runs[patternCount] = 1;
                state = !state;
            }
        }

        // A match that reaches xmax is checked once more after the loop and reports x - 1 as its
        // end.
        if (patternCount == patternLength - 1 && computeDeviation(runs, pattern) < 0.42f) {
            return new int[]{xpos, x - 1};
        }
        return null;
    }

    /**
     * Returns the start and end points on the top matched row, then on the last row followed. All
     * four are null when nothing matched or the match spans fewer than 10 rows.
     */
    public static f_2[] locatePatternPoints(b_2 image, int ymax, int xmax, int ym, int xm, int[] finderPattern) {
        f_2[] points = new f_2[4];
        boolean found = false;
        final int[] runs = new int[finderPattern.length];

        int y = ym;
        // Scan every fifth row for a first match
        for (; y < ymax; y += 5) {
            int[] response = findPatternRun(image, xm, y, xmax, finderPattern, runs);

            if (response != null) {
                // Move up while the rows above still match
                int adjy = y;
                while (adjy > 0) {
                    int[] next = findPatternRun(image, xm, adjy - 1, xmax, finderPattern, runs);

                    if (next != null) {
                        response = next;
                        adjy--;
                    } else
                        break;
                }
                y = adjy;
                points[0] = new f_2(response[0], adjy);
                points[1] = new f_2(response[1], adjy);
                found = true;
                break;
            }
        }

        int endY = y + 1;
        if (found) {
            int[] previous = new int[]{(int) points[0].a, (int) points[1].a};

            // Follow the match downwards, tolerating up to 26 missed rows
            int padding = 0;
            for (; endY < ymax; endY++) {
                // Each row restarts at the previous start column, so the match can drift left only
                // through the three-pixel step back.
                int[] next = findPatternRun(image, previous[0], endY, xmax, finderPattern, runs);

                // A row continues the match only if both ends moved by fewer than 5 pixels.
                if (next == null || Math.abs(previous[0] - next[0]) >= 5 || Math.abs(previous[1] - next[1]) >= 5) {
                    if (padding <= 25)
                        padding += 1;
                    else
                        break;
                } else {
                    previous = next;
                    padding = 0;
                }
            }
            // Both exits land on the last matched row. For example, with a last match at row 40,
            // misses at rows 41 to 66 raise padding to 26, the miss at row 67 breaks the loop, and
            // 67 - 27 = 40.
            endY -= padding + 1;
            points[2] = new f_2(previous[0], endY);
            points[3] = new f_2(previous[1], endY);
        }

        // When nothing matched, endY - y is 1, so the points are cleared here as well.
        if (endY - y < 10)
            Arrays.fill(points, null);
        return points;
    }

    /**
     * Calculates the deviation between counted runs and the target pattern.
     *
     * @param runs    lengths of segment observed
     * @param pattern target segment lengths
     * @return total deviation divided by the total run length, or positive infinity if the runs do not fit
     */
    public static float computeDeviation(int[] runs, int[] pattern) {
        int sumRuns = 0;
        int sumPattern = 0;

        // Only the first runs.length pattern entries are read, so pattern must be at least as long
        // as runs.
        int length = runs.length;
        for (int x = 0; x < length; x++) {
            sumRuns += runs[x];
            sumPattern += pattern[x];
        }

        // Rejects runs that average less than one pixel per pattern unit.
        if (sumRuns < sumPattern) {
            return Float.POSITIVE_INFINITY;
        }

        float unitBarWidth = (float) sumRuns / sumPattern;

        float totalVariance = 0.0f;
        // Any single run off by more than 0.8 units rejects the match. For example, runs summing
        // to 34 against a pattern sum of 17 give a unit of 2.0, so each run may be off by at most
        // 1.6 pixels.
        float scaledThreshold = unitBarWidth * 0.80f;
        for (int x = 0; x < length; x++) {
            int run = runs[x];
            float scaledBar = pattern[x] * unitBarWidth;
            float variance = (run > scaledBar) ? (run - scaledBar) : (scaledBar - run);
            if (variance > scaledThreshold) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / sumRuns;
    }
}
