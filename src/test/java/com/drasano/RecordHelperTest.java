/*
 * Checks that recordCrash stores the message together with the exception's string form and a stack
 * frame of the calling test, and that the newest record is the first entry of getRecentMessages.
 */
package com.drasano;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordHelperTest {

    @Test
    public void crashIsRecordedWithItsStackTrace() {
        RecordHelper.getInstance().recordCrash("main thread crashed", new IllegalStateException("no session"));

        String record = RecordHelper.getInstance().getRecentMessages().get(0);
        assertTrue(record, record.contains("main thread crashed"));
        assertTrue(record, record.contains("java.lang.IllegalStateException: no session")
                && record.contains("RecordHelperTest.crashIsRecordedWithItsStackTrace"));
    }
}
