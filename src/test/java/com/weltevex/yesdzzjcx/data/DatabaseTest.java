/*
 * Exercises the app database on Robolectric. It fetches the database through MyDatabaseHolder
 * after clearing the cached instance and checks its schema through the open delegate. Rows in both
 * tables are inserted, updated, read again after a reopen and deleted. read turns the first two
 * columns of each result row into id|text strings, so a whole table compares as one list.
 */
package com.weltevex.yesdzzjcx.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.weltevex.yesdzzjcx.data.bean.IdPhoto;
import com.weltevex.yesdzzjcx.data.bean.Words;
import com.weltevex.yesdzzjcx.data.dao.MyDatabase;
import com.weltevex.yesdzzjcx.data.dao.MyDatabase_Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.db.IdPhotoDaoImpl;
import app.db.MyDatabaseHolder;
import app.db.MyDatabaseOpenDelegate;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
  private static List<String> read(MyDatabase db, String sql) {
    List<String> rows = new ArrayList<>();
    try (Cursor c = db.query(sql, null)) {
      while (c.moveToNext()) rows.add(c.getLong(0) + "|" + c.getString(1));
    }
    return rows;
  }

  @Test
  public void recordAndCardFolderSetAreStoredChangedKeptAndDeleted() {
    // Clearing the cached instance makes getDatabase open the file anew rather than hand back a
    // database left by another test.
    MyDatabase.Companion.setInstance(null);
    MyDatabase db = MyDatabaseHolder.getDatabase(RuntimeEnvironment.getApplication());
    // onValidateSchema must report the opened tables valid against the delegate's schema before
    // any rows are written.
    assertTrue(new MyDatabaseOpenDelegate((MyDatabase_Impl) db)
        .onValidateSchema(db.getOpenHelper().getWritableDatabase()).isValid);

    // Inserting with id 0 yields id 1 for the first row, the id the update and delete below
    // address.
    db.recordDao().insert(new Words(0, 4, 1, "银行卡", "[]", "[\"a.jpg\"]", "6222"));
    db.idPhotoDao().insert(new IdPhoto(0, "家人", "a.jpg", "[\"a.jpg\"]"));
    assertEquals(List.of("1|6222"), read(db, "SELECT id, content FROM table_words"));
    assertEquals(List.of("1|家人"), read(db, "SELECT id, name FROM table_photo"));
    db.recordDao().update(new Words(1, 4, 1, "银行卡", "[]", "[\"a.jpg\"]", "6228"));
    db.idPhotoDao().update(new IdPhoto(1, "证件", "a.jpg", "[\"a.jpg\"]"));

    // A second open of the same file keeps both rows as changed.
    db.close();
    MyDatabase.Companion.setInstance(null);
    db = MyDatabaseHolder.getDatabase(RuntimeEnvironment.getApplication());
    // Reading the new values after close and reopen shows the updates reached the file, not just
    // the open connection.
    assertEquals(List.of("1|6228"), read(db, "SELECT id, content FROM table_words"));
    assertEquals(List.of("1|证件"), read(db, "SELECT id, name FROM table_photo"));

    // Only the id is meaningful here; the other fields are blank, yet the assertions expect both
    // tables to end empty.
    db.recordDao().delete(new Words(1, 4, 1, "", "", "", ""));
    ((IdPhotoDaoImpl) db.idPhotoDao()).delete(new IdPhoto(1, "", "", ""));
    assertEquals(List.of(), read(db, "SELECT id, content FROM table_words"));
    assertEquals(List.of(), read(db, "SELECT id, name FROM table_photo"));
  }
}
