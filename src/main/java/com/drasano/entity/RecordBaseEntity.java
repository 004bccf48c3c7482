package com.drasano.entity;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** What every report carries: the time it was made ("yyyy-MM-dd HH:mm:ss"). */
public class RecordBaseEntity {
    public final String recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());

    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }

    /** The exception's stack trace as text; "" for none. */
    static String describe(Throwable exception) {
        if (exception == null) {
            return "";
        }
        StringWriter trace = new StringWriter();
        exception.printStackTrace(new PrintWriter(trace));
        return trace.toString();
    }
}
