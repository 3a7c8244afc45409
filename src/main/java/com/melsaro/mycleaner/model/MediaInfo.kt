package com.melsaro.mycleaner.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A photo from MediaStore. Times are in ms. imgHashCode and avgPixsProportion are the thumbnail's
 * fingerprint (ImageHelper.createLocalImage) and stay on this device, so they are not parcelled.
 * Two infos are equal when they name the same MediaStore row and file.
 */
class MediaInfo(
    val id: Long,
    val path: String,
    val size: Long,
    val createTime: Long,
    val modifyTime: Long,
    val mimeType: String?
) : Selectable, Parcelable, Cloneable {

    override var isSelected: Boolean = false
    var imgHashCode: Long = 0
    var avgPixsProportion: Int = 0

    val modifiedDate: Long get() = modifyTime

    // PhotoSubItem and SimilarPhotoAdapter call these in their Java accessor form
    @JvmName("isSelectedValue") fun isSelected() = isSelected
    @JvmName("setSelectedValue") fun setSelected(selected: Boolean) { isSelected = selected }
    @JvmName("getPathValue") fun getPath() = path

    public override fun clone(): MediaInfo = super.clone() as MediaInfo

    override fun equals(other: Any?): Boolean =
        this === other || (other is MediaInfo && id == other.id && path == other.path)

    override fun hashCode(): Int = 31 * id.hashCode() + path.hashCode()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(path)
        dest.writeLong(size)
        dest.writeLong(createTime)
        dest.writeLong(modifyTime)
        dest.writeString(mimeType)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaInfo> = object : Parcelable.Creator<MediaInfo> {
            override fun createFromParcel(source: Parcel): MediaInfo = MediaInfo(
                source.readLong(), source.readString()!!, source.readLong(),
                source.readLong(), source.readLong(), source.readString()
            ).apply { isSelected = source.readInt() == 1 }

            override fun newArray(size: Int): Array<MediaInfo?> = arrayOfNulls(size)
        }
    }
}
