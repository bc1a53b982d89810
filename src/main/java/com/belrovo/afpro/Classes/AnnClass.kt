/*
 * Holds one announcement record that maps to Firebase Realtime Database keys and can be passed
 * between Android components as a Parcel. writeToParcel and Creator.createFromParcel must handle
 * the same fields in the same order, because a Parcel is read back strictly in sequence. numarasi
 * is kept out of database mapping but still goes into the parcel.
 */
package com.belrovo.afpro.Classes

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.database.Exclude
import com.google.firebase.database.PropertyName

/**
 * Every property has a default, so a no-argument constructor exists, which Firebase needs to build
 * objects from snapshots.
 */
@Suppress("PropertyName")
class AnnClass(
    @field:Exclude var numarasi: String? = "",
    @field:PropertyName("duyuruBasligi") var duyuruBasligi: String? = "",
    @field:PropertyName("duyuruIcerigi") var duyuruIcerigi: String? = "",
    @field:PropertyName("duyuruZamani") var duyuruZamani: Double? = 0.0,
    @field:PropertyName("duyuruSitesi") var duyuruSitesi: String? = "",
    @field:PropertyName("butonYazisi") var butonYazisi: String? = "",
    @field:PropertyName("goruntulenmeSayisi") var goruntulenmeSayisi: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(numarasi)
        parcel.writeString(duyuruBasligi)
        parcel.writeString(duyuruIcerigi)
        // The nullable Double is written with a flag first, so the reader knows whether a value
        // follows: 3.5 writes 1 then 3.5, and null writes only 0.
        duyuruZamani?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(duyuruSitesi)
        parcel.writeString(butonYazisi)
        // The view count uses the same flag scheme: 5 writes 1 then 5, and null writes 0.
        goruntulenmeSayisi?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AnnClass> {
        override fun createFromParcel(parcel: Parcel): AnnClass {
            // Fields are read back in write order, and readString results pass through unchanged,
            // so null strings stay null.
            return AnnClass(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<AnnClass?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnnClass> = Creator()
    }
}
