/*
 * Holds one page of account records plus paging counters and flattens it into an Android Parcel,
 * so it can be passed between components and rebuilt on the other side. writeToParcel writes each
 * field in a fixed order, and Creator.createFromParcel must read them back in exactly that order.
 * The nested Data list is written as a flag, then a count, then each record through Data's own
 * writeToParcel. It is rebuilt record by record through Data.CREATOR.
 */
package com.velsatra.easyprompt.bean

import android.os.Parcel
import android.os.Parcelable

data class KwaiAccountBean(
    var current_page: Int = 0,
    var data: List<Data>? = null,
    var last_page: Int? = null,
    var per_page: String? = null,
    var total: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(current_page)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        data.let {
            if(it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // The count tells the reader how many Data blocks follow; a two-item list writes
                // 1, 2, then two records.
                parcel.writeInt(it.size)
                for(i: Data in it) i.writeToParcel(parcel, flags)
            }
        }
        last_page. let {
            if(it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // Parcel.writeString accepts null directly, so per_page needs no presence flag.
        parcel.writeString(per_page)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<KwaiAccountBean> {
        override fun createFromParcel(parcel: Parcel): KwaiAccountBean {
            // Constructor arguments are evaluated left to right, so these reads follow the exact
            // sequence used in writeToParcel.
            return KwaiAccountBean(
                parcel.readInt(),
                parcel.readInt().let {
                    // Flag 0 restores null, while flag 1 with size 0 restores an empty ArrayList,
                    // so null and empty stay distinct.
                    if(it == 0) null
                    else parcel.readInt().let { size ->
                        ArrayList<Data>(size).apply { for(i in 0 until size) add(Data.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt().let { if(it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<KwaiAccountBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KwaiAccountBean> = Creator()
    }

    data class  Data(
        var city: String? = null,
        var fan: String? = null,
        var follow: String? = null,
        var head: String? = null,
        var id: String? = null,
        var mobile: String? = null,
        var name: String? = null,
        var sex: String? = null,
        var user_id: Int = 0,
        var days: Int = 0,
        var status: String? = null
    ) : Parcelable {

        /**
         * Eight strings, user_id, days, then status; Data.Creator reads this same sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(city)
            parcel.writeString(fan)
            parcel.writeString(follow)
            parcel.writeString(head)
            parcel.writeString(id)
            parcel.writeString(mobile)
            parcel.writeString(name)
            parcel.writeString(sex)
            parcel.writeInt(user_id)
            parcel.writeInt(days)
            parcel.writeString(status)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = Creator()
        }
    }
}
