/*
 * Checks that Logger.error lands in today's Logan log file. The stats from LoganHelper must hold a
 * positive value for today's date. The file under the app's files directory, named by that date,
 * must start as a JSON record and contain both the calling test method and the message.
 */
package com.drasano;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void errorLogIsWrittenToTodaysLogFile() throws Exception {
        Logger.error("upload failed: disk full");

        // Uses yyyy-MM-dd in the default locale, the same string expected as the stats key and the
        // file name.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        Map<String, Long> stats = LoganHelper.getInstance().getLogStats();
        assertTrue(stats.get(today) > 0);
        Context app = ApplicationProvider.getApplicationContext();
        File file = new File(app.getFilesDir(), "logan/cim_log_record_logan/" + today);
        String log = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.startsWith("{\"appVersionCode\""));
        assertTrue(log, log.contains("LoggerTest.errorLogIsWrittenToTodaysLogFile") && log.contains("upload failed: disk full"));
    }
}
