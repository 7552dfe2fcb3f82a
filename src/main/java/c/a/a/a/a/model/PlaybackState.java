/*
 * Playback states that can travel in a Parcel. Each constant is written as its name string and
 * read back by name lookup through CREATOR. Renaming a constant therefore breaks reading parcels
 * written under the old name.
 */
package c.a.a.a.a.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum PlaybackState implements Parcelable {
    PLAYING,
    STOP,
    PAUSED,
    ENDED,
    CANCEL,
    OTHER,
    ERROR;

    public static final Creator CREATOR = new PlaybackStateCreator();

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

    public static final class PlaybackStateCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                // An unknown name makes valueOf throw IllegalArgumentException, and a null string
                // makes it throw NullPointerException.
                return Enum.valueOf(PlaybackState.class, parcel.readString());
            }
            Intrinsics.checkNotNullParameter(parcel, "in");
            throw null;
        }

        @Override
        public final Object[] newArray(int size) {
            return new PlaybackState[size];
        }
    }
}
