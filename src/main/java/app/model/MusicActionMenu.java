/*
 * Parcelable bundle of a SongMenuItem, an optional Integer position and a MusicItem, so the three
 * can travel together through a Parcel. writeToParcel and ParcelCreator.createFromParcel must keep
 * the same order. That order is the enum constant's name, then a presence flag and the value for
 * position, then the MusicItem's own parcel data.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

import c.a.a.a.a.model.SongMenuItem;

import kotlin.jvm.internal.Intrinsics;

public final class MusicActionMenu implements Parcelable {
    /**
     * Creator that rebuilds instances from a Parcel and must stay in step with writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    public final SongMenuItem actionMenu;
    public final MusicItem musicItem;
    public final Integer position;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // checkNotNullParameter throws for a null argument, so the throw null after it is not
            // reached.
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(parcel, "in");
                throw null;
            }
            // Arguments are evaluated left to right, which fixes the read order: name, flag (0
            // means null), optional int, then the MusicItem. Enum.valueOf throws if the stored
            // name matches no SongMenuItem constant.
            return new MusicActionMenu(Enum.valueOf(SongMenuItem.class, parcel.readString()), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, MusicItem.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int i) {
            return new MusicActionMenu[i];
        }
    }

    public MusicActionMenu(SongMenuItem songMenuItem, Integer position, MusicItem musicItem) {
        // actionMenu and musicItem are required, and a null for either throws through
        // checkNotNullParameter. position may be null.
        if (songMenuItem == null) {
            Intrinsics.checkNotNullParameter(songMenuItem, "actionMenu");
            throw null;
        } else if (musicItem != null) {
            this.actionMenu = songMenuItem;
            this.position = position;
            this.musicItem = musicItem;
        } else {
            Intrinsics.checkNotNullParameter(musicItem, "musicItem");
            throw null;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        if (parcel != null) {
            parcel.writeString(this.actionMenu.name());
            // Writes 1 and then the value, or just 0. For example, position 4 becomes the ints 1,
            // 4, and null becomes 0.
            if (this.position != null) {
                parcel.writeInt(1);
                parcel.writeInt(this.position.intValue());
            } else {
                parcel.writeInt(0);
            }
            this.musicItem.writeToParcel(parcel, 0);
            return;
        }
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        throw null;
    }
}
