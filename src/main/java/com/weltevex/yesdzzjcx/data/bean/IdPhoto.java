package com.weltevex.yesdzzjcx.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A card-folder set (table_photo): its name, first image and the JSON list of its image paths.
 * An id of 0 inserts a new row. Parcelable, since it travels in the "idPhoto" extra.
 */
@Entity(tableName = "table_photo")
public class IdPhoto implements Parcelable {
  @PrimaryKey(autoGenerate = true)
  private final long id;
  private final String name;
  private final String firstImg;
  private final String imgPaths;

  public IdPhoto(long id, String name, String firstImg, String imgPaths) {
    this.id = id;
    this.name = name;
    this.firstImg = firstImg;
    this.imgPaths = imgPaths;
  }

  public long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getFirstImg() {
    return firstImg;
  }

  public String getImgPaths() {
    return imgPaths;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(name);
    dest.writeString(firstImg);
    dest.writeString(imgPaths);
  }

  public static final Creator<IdPhoto> CREATOR = new Creator<IdPhoto>() {
    @Override
    public IdPhoto createFromParcel(Parcel in) {
      return new IdPhoto(in.readLong(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public IdPhoto[] newArray(int size) {
      return new IdPhoto[size];
    }
  };
}
