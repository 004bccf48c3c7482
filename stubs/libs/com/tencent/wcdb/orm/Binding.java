/* Stand-in for WCDB 2 (com.tencent.wcdb, native, served by no registry): the members this app calls, over Android's SQLite. */
package com.tencent.wcdb.orm;

import com.tencent.wcdb.core.Handle;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.Statement;

import java.util.ArrayList;
import java.util.List;

/**
 * Column definitions of an ORM class, from which its tables are created.
 */
public class Binding {

    private final List<ColumnDef> columnDefs = new ArrayList<>();

    public void addColumnDef(ColumnDef def) {
        columnDefs.add(def);
    }

    /**
     * Creates the table if it does not exist yet, with every column added so far.
     */
    public boolean createTable(String tableName, Handle handle) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"")
                .append(tableName.replace("\"", "\"\"")).append("\" (");
        for (int i = 0; i < columnDefs.size(); i++) {
            sql.append(i == 0 ? "" : ", ").append(columnDefs.get(i).getDescription());
        }
        final String createTable = sql.append(')').toString();
        handle.execute(new Statement() {
            @Override
            public String getDescription() {
                return createTable;
            }
        });
        return true;
    }
}
