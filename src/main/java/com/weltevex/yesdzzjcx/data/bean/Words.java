package com.weltevex.yesdzzjcx.data.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A saved recognition result (table_words): its recognition type, size, title, the recognized
 * fields as JSON, the photo paths as a JSON list, and the text. An id of 0 inserts a new row.
 * Serializable, since it travels in saved state under "words".
 */
@Entity(tableName = "table_words")
public class Words implements Serializable {
  @PrimaryKey(autoGenerate = true)
  private final long id;
  private final int type;
  private final int size;
  private final String title;
  private final String recognize;
  private final String photo;
  private String content;

  public Words(long id, int type, int size, String title, String recognize, String photo, String content) {
    this.id = id;
    this.type = type;
    this.size = size;
    this.title = title;
    this.recognize = recognize;
    this.photo = photo;
    this.content = content;
  }

  public long getId() {
    return id;
  }

  public int getType() {
    return type;
  }

  public int getSize() {
    return size;
  }

  public String getTitle() {
    return title;
  }

  public String getRecognize() {
    return recognize;
  }

  public String getPhoto() {
    return photo;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }
}
