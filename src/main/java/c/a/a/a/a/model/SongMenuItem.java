/*
 * Song menu choices that can travel in a Parcel by name. writeToParcel stores name(), and CREATOR
 * maps the string back with Enum.valueOf. Reordering constants is harmless, but renaming one
 * breaks reading any parcel that holds the old name.
 */
package c.a.a.a.a.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum SongMenuItem implements Parcelable {
    FAVORITE,
    ADD_TO_PLAYLIST,
    REMOVE_FROM_PLAYLIST,
    PLAY_NEXT,
    ADD_TO_QUEUE,
    SHARE,
    DELETE,
    RING_CUTTER,
    MP3_CUTTER;

    public static final Creator CREATOR = new SongMenuItemCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            parcel.writeString(name());
        } else {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            throw null;
        }
    }

    public static final class SongMenuItemCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                // A name that matches no constant throws IllegalArgumentException instead of
                // returning null.
                return Enum.valueOf(SongMenuItem.class, parcel.readString());
            }
            Intrinsics.checkNotNullParameter(parcel, "in");
            throw null;
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets Parcel code allocate typed arrays of this enum; every slot stays null until
            // filled.
            return new SongMenuItem[size];
        }
    }
}
