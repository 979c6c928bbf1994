/*
 * A Room entity for table_code that holds a titled record: an integer type, text content, a
 * picture path, a QR-code image path, and creation and update times.
 */
package com.weltevex.yesdzzjcx.data.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of table_code; every column may be null.
 */
@Entity(tableName = "table_code")
public class CodeRecord {
  /**
   * The key is a boxed Long, so a null id lets Room assign the next rowid on insert.
   */
  @PrimaryKey(autoGenerate = true)
  private Long id;
  private String title;
  private Integer type;
  private String content;
  private String picturePath;
  private String qrCodePath;
  /**
   * Both times are boxed, so a record may lack either one.
   */
  private Long createTime;
  private Long updateTime;

  public Long getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public Integer getType() {
    return type;
  }

  public String getContent() {
    return content;
  }

  public String getPicturePath() {
    return picturePath;
  }

  public String getQrCodePath() {
    return qrCodePath;
  }

  public Long getCreateTime() {
    return createTime;
  }

  public Long getUpdateTime() {
    return updateTime;
  }
}
