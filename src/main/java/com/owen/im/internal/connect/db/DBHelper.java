/*
 * Opens a SQLite database at a given path and brings its schema up to date from SQL files bundled
 * under assets/sql, each named after its version number. upgradeDb reads every file, sorts them by
 * version, and runs the statements of each version above the recorded one inside a single
 * transaction. It then stores the highest version it ran in SharedPreferences, keyed by user id.
 */
package com.owen.im.internal.connect.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.owen.im.logger.SDKLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {

  /**
   * 保存数据库升级版本号
   */
  public void saveDbUpgradeIndex(Context context, String userId, long version) {
    if (context == null) return;
    // All users share one preferences file; the key is prefixed with the user id so each account's
    // database tracks its own upgrade progress.
    SharedPreferences sp = context.getSharedPreferences("im_db_version", Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = sp.edit();
    edit.putLong(userId + "_db_upgrade_index", version);
    // commit writes synchronously, so the stored version is on disk before upgradeDb returns.
    edit.commit();
  }

  /**
   * 获取数据库升级版本号
   */
  public long getDbUpgradeIndex(Context context, String userId) {
    if (context == null) return 0;
    SharedPreferences sp = context.getSharedPreferences("im_db_version", Context.MODE_PRIVATE);
    return sp.getLong(userId + "_db_upgrade_index", 0);
  }

  /**
   * 执行高于已记录版本号的升级SQL，并记录执行过的最高版本号
   */
  public void upgradeDb(Context context, SQLiteDatabase db, String userId) {
    long dbUpgradeIndex = getDbUpgradeIndex(context, userId);
    List<UpgradeSql> sqlUpgredeVersions = readUpgradeSqls(context);
    // Sorting on the numeric version makes 10.sql run after 2.sql, whatever order the asset
    // listing returns.
    Collections.sort(sqlUpgredeVersions, new Comparator<UpgradeSql>() {
      @Override
      public int compare(UpgradeSql a, UpgradeSql b) {
        return a.version < b.version ? -1 : (a.version == b.version ? 0 : 1);
      }
    });
    long maxVersion = dbUpgradeIndex;
    db.beginTransaction();
    try {
      for (int i = 0; i < sqlUpgredeVersions.size(); i++) {
        // Example: with recorded index 2 and files 1, 2, 3 and 5, only 3 and 5 run and 5 is saved;
        // a version whose statement list is empty is skipped and never raises maxVersion.
        if (sqlUpgredeVersions.get(i).version > dbUpgradeIndex) {
          if (sqlUpgredeVersions.get(i).sqls != null && !sqlUpgredeVersions.get(i).sqls.isEmpty()) {
            for (String sql : sqlUpgredeVersions.get(i).sqls) {
              if (!TextUtils.isEmpty(sql)) {
                db.execSQL(sql);
              }
            }
            if (sqlUpgredeVersions.get(i).version > maxVersion) {
              maxVersion = sqlUpgredeVersions.get(i).version;
            }
          }
        }
      }
      db.setTransactionSuccessful();
    } finally {
      // If any statement throws, the transaction ends without being marked successful, so every
      // version rolls back. The exception then leaves before the index is saved, so the next open
      // runs the same versions again.
      db.endTransaction();
    }
    saveDbUpgradeIndex(context, userId, maxVersion);
  }

  public DBHelper(Context context, String path) {
    // The schema version is fixed at 1 and onCreate/onUpgrade are empty, so the framework's
    // version hooks never change the schema; upgradeDb does that instead.
    super(context, path, null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  // Reads assets/sql/<version>.sql files; statements are separated by ';'
  public final List<UpgradeSql> readUpgradeSqls(Context context) {
    List<UpgradeSql> sqlRecords = new ArrayList<>();
    AssetManager am = context.getAssets();
    if (am != null) {
      try {
        String[] files = am.list("sql");
        if (files == null || files.length == 0) {
          SDKLogger.e("Failed to read SQL");
        }
        for (String file : files) {
          StringBuilder sb = new StringBuilder();
          String line;
          // Lines are appended with no separator between them before the whole text is split on
          // ';'.
          BufferedReader br = new BufferedReader(new InputStreamReader(am.open("sql/" + file)));
          try {
            while ((line = br.readLine()) != null) {
              sb.append(line);
            }
          } finally {
            br.close();
          }
          // The file name without its .sql part must parse as a long, or Long.parseLong throws
          // NumberFormatException, which the IOException handler does not catch.
          String version = file.replaceAll(".sql", "");
          List<String> sqls = new ArrayList<>();
          if (sb.toString().contains(";")) {
            String[] ssqls = sb.toString().split(";");
            sqls = Arrays.asList(ssqls);
          } else {
            sqls.add(sb.toString());
          }
          sqlRecords.add(new UpgradeSql(Long.parseLong(version), sqls));
        }
      } catch (IOException e) {
        SDKLogger.e("getExecSQL error, e= " + e);
      }
    }
    return sqlRecords;
  }

  public static class UpgradeSql {
    public long version;
    public List<String> sqls;

    public UpgradeSql(long version, List<String> sqls) {
      this.version = version;
      this.sqls = sqls;
    }
  }
}
