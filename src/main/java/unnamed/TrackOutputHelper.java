/*
 * Static helpers that forward sample data to a TrackOutput with a trailing 0 argument;
 * readSampleData returns the int from the DataReader overload and lets its IOException propagate.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class TrackOutputHelper {
    public static void writeSampleData(final TrackOutput trackOutput, final ParsableByteArray parsableByteArray, final int n) {
        trackOutput.sampleData(parsableByteArray, n, 0);
    }

    public static int readSampleData(final TrackOutput trackOutput, final DataReader dataReader, final int n, final boolean b) throws IOException {
        return trackOutput.sampleData(dataReader, n, b, 0);
    }
}
