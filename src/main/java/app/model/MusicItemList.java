/*
 * Parcelable pair of an optional Integer id and an optional ArrayList of MusicItem. Each nullable
 * field is written behind an int flag, 1 for present and 0 for null. The list also stores its size
 * before its items, so createFromParcel can rebuild it with the same length and order. Reads and
 * writes must keep the exact same sequence of values.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MusicItemList implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    public final Integer id;
    public final ArrayList<MusicItem> musicItems;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(parcel, "in");
                throw null;
            }
            // The read order mirrors writeToParcel: id flag and value, list flag, size, then each
            // MusicItem.
            Integer num = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            int i = 0;
            ArrayList arrayList = null;
            // A 0 flag leaves the list null rather than empty, so null and empty stay distinct
            // across the parcel.
            if (parcel.readInt() != 0) {
                int readInt = parcel.readInt();
                // The list is created with capacity readInt, then the loop reads exactly that many
                // MusicItem records.
                arrayList = new ArrayList(readInt);
                // Example: id 7 with two songs arrives as 1, 7, 1, 2 followed by both songs' data,
                // so this loop runs twice.
                while (i != readInt) {
                    arrayList.add(MusicItem.CREATOR.createFromParcel(parcel));
                    i++;
                }
            }
            return new MusicItemList(num, arrayList);
        }

        @Override
        public final Object[] newArray(int i) {
            return new MusicItemList[i];
        }
    }

    public MusicItemList(Integer id, ArrayList<MusicItem> musicItems) {
        this.id = id;
        this.musicItems = musicItems;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        if (parcel != null) {
            Integer num = this.id;
            if (num != null) {
                parcel.writeInt(1);
                parcel.writeInt(num.intValue());
            } else {
                parcel.writeInt(0);
            }
            ArrayList<MusicItem> arrayList = this.musicItems;
            if (arrayList != null) {
                parcel.writeInt(1);
                // The size must come before the items, because the reader needs it to know how
                // many records follow.
                parcel.writeInt(arrayList.size());
                for (MusicItem musicItem : arrayList) {
                    musicItem.writeToParcel(parcel, 0);
                }
                return;
            }
            // 0 marks a null list, whereas an empty list writes 1 then 0.
            parcel.writeInt(0);
            return;
        }
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        throw null;
    }
}
