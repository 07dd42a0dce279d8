/*
 * Carries a required jumpType plus optional string and int values through an Android Parcel.
 */
package com.draletia.xd.model.bean

import android.os.Parcel
import android.os.Parcelable

data class JumpBean constructor(val jumpType:Int, val url:String="", val title:String="", val etTime:String="", val activityId:Int=0, val jumpTreasureBox:Int=0): Parcelable {
    companion object {
        @JvmField
       val  CREATOR: Parcelable.Creator<JumpBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(jumpType)
        out.writeString(url)
        out.writeString(title)
        out.writeString(etTime)
        out.writeInt(activityId)
        out.writeInt(jumpTreasureBox)
    }

    class Creator : Parcelable.Creator<JumpBean> {
        override fun createFromParcel(parcel: Parcel): JumpBean {
            // The !! reads never fail for values written here, because writeToParcel only ever
            // receives the non-null String properties.
            return JumpBean(parcel.readInt(),parcel.readString()!!,parcel.readString()!!, parcel.readString()!!,parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<JumpBean?> {
            return arrayOfNulls(size)
        }
    }
}
