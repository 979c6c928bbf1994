/*
 * A row of Room's "city" table, with one getter per column and no setters.
 */
package com.weltevex.yesdzzjcx.data.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of the city table.
 */
@Entity(tableName = "city")
public class City {
  /**
   * Room generates this key, so an id of 0 means the row is not yet stored and is given an id on
   * insert.
   */
  @PrimaryKey(autoGenerate = true)
  private int id;
  private String letter;
  private String code;
  private String name;
  private String pinyin;
  private String label;

  public int getId() {
    return id;
  }

  public String getLetter() {
    return letter;
  }

  public String getCode() {
    return code;
  }

  public String getName() {
    return name;
  }

  public String getPinyin() {
    return pinyin;
  }

  public String getLabel() {
    return label;
  }
}
