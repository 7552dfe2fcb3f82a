/*
 * Sorts MusicItem lists in place by the field and direction saved in the sorting_by and order_by
 * preferences. sortSongs maps the field to one of ten inner comparator classes, an ascending and a
 * descending one per field, and runs Collections.sort. equals, hashCode and toString derive only
 * from the stored context. The numeric comparators throw on null items or null values, while the
 * text comparators tolerate them.
 */
package app.util;

import android.content.Context;

import c.a.a.a.a.prefs.PreferenceUtils;
import app.util2.StringUtils;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class to sort the List based on user preference
 */
public final class SongSorter {

    /**
     * Read by equals, hashCode and toString. sortSongs takes its context as a parameter instead.
     */
    public final Context context;

    public SongSorter(Context context) {
        // A null context throws at construction.
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "mContext");
            throw null;
        }
        this.context = context;
    }

    /**
     * Reads preferences from the context argument, not from the context field. Returns the same
     * list instance it was given, now sorted; a null list is returned as null.
     */
    public final ArrayList<MusicItem> sortSongs(Context context, ArrayList<MusicItem> arrayList) {
        if (arrayList != null) {
            String sortingBy = PreferenceUtils.getStringPref(context, "sorting_by");
            // true selects descending order, false ascending.
            boolean orderBy = PreferenceUtils.getBooleanPref(context, "order_by");
            // An unset sort field is saved as "name" and read back. If it is still null, the list
            // stays unsorted.
            if (sortingBy == null) {
                PreferenceUtils.setSortingBy(context, "name");
                sortingBy = PreferenceUtils.getStringPref(context, "sorting_by");
            }
            if (sortingBy != null) {
                java.util.Comparator comparator;
                switch (sortingBy) {
                    case "name":
                        comparator = orderBy ? new TitleDescComparator() : new TitleAscComparator();
                        break;
                    case "size":
                        comparator = orderBy ? new SizeDescComparator() : new SizeAscComparator();
                        break;
                    case "date":
                        comparator = orderBy ? new DateModifiedDescComparator() : new DateModifiedAscComparator();
                        break;
                    case "duration":
                        comparator = orderBy ? new DurationDescComparator() : new DurationAscComparator();
                        break;
                    case "artist":
                        comparator = orderBy ? new ArtistDescComparator() : new ArtistAscComparator();
                        break;
                    // An unrecognised sort key returns the list in its current order.
                    default:
                        return arrayList;
                }
                // Collections.sort is stable, so items that compare equal keep their current
                // relative order.
                Collections.sort(arrayList, comparator);
            }
        }
        return arrayList;
    }

    /**
     * Two sorters are equal when they hold equal contexts. hashCode uses the same field, so equal
     * sorters hash alike.
     */
    @Override
    public boolean equals(Object obj) {
        return this != obj ? (obj instanceof SongSorter && Intrinsics.areEqual(context, ((SongSorter) obj).context)) : true;
    }

    @Override
    public int hashCode() {
        Context context = this.context;
        return context != null ? context.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringUtils.newBuilder("CompareSongsList(mContext=").append(context).append(")").toString();
    }

    /**
     * Inner, non-static comparators, each holding a reference to the enclosing SongSorter. This
     * one orders by title with String.compareTo, so uppercase letters sort before lowercase. A
     * null item or null title on either side compares as equal (0).
     */
    public final class TitleAscComparator implements java.util.Comparator {
        @Override
        public int compare(Object obj, Object obj2) {
            String str = null;
            String title = obj != null ? ((MusicItem) obj).getTitle() : null;
            if (obj2 != null) {
                str = ((MusicItem) obj2).getTitle();
            }
            return (title == null || str == null) ? 0 : title.compareTo(str);
        }
    }

    /**
     * Swaps the operands of the ascending title comparison to reverse the order, keeping the same
     * null handling.
     */
    public final class TitleDescComparator implements java.util.Comparator {
        @Override
        public int compare(Object obj, Object obj2) {
            String str = null;
            String title = obj != null ? ((MusicItem) obj).getTitle() : null;
            if (obj2 != null) {
                str = ((MusicItem) obj2).getTitle();
            }
            return (title == null || str == null) ? 0 : str.compareTo(title);
        }
    }

    /**
     * Orders by date modified, smallest first. A null item or null date on either side throws
     * NullPointerException, which aborts the sort.
     */
    public final class DateModifiedAscComparator implements java.util.Comparator {
        @Override
        public int compare(Object obj, Object obj2) {
            Long otherDate = null;
            Long date = obj != null ? ((MusicItem) obj).getDateModified() : null;
            if (obj2 != null) {
                otherDate = ((MusicItem) obj2).getDateModified();
            }
            if (date == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (otherDate != null) {
                long first = date;
                long dateModified = otherDate;
                // Compares as longs rather than subtracting, so large or negative values cannot
                // overflow; for example, 100 against 200 gives -1.
                int result = first < dateModified ? -1 : first == dateModified ? 0 : 1;
                return result;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    /**
     * Checks the second item's date first, then compares it against the first item's to reverse
     * the order. For example, dates 100 and 200 give 1, so 200 sorts first.
     */
    public final class DateModifiedDescComparator implements java.util.Comparator {
        @Override
        public int compare(Object obj, Object obj2) {
            Long otherDate = null;
            Long date = obj != null ? ((MusicItem) obj).getDateModified() : null;
            if (obj2 != null) {
                otherDate = ((MusicItem) obj2).getDateModified();
            }
            if (otherDate == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (date != null) {
                long first = otherDate;
                long second = date;
                int result = first < second ? -1 : first == second ? 0 : 1;
                return result;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    /**
     * Applies the same scheme as the date comparators to duration: null values throw, otherwise
     * shorter items come first.
     */
    public final class DurationAscComparator implements java.util.Comparator {
        @Override
        public int compare(Object obj, Object obj2) {
            Long otherDuration = null;
            Long duration = obj != null ? ((MusicItem) obj).getDuration() : null;
            if (obj2 != null) {
                otherDuration = ((MusicItem) obj2).getDuration();
            }
            if (duration == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (otherDuration != null) {
                long first = duration;
                long duration2 = otherDuration;
                int result = first < duration2 ? -1 : first == duration2 ? 0 : 1;
                return result;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    /**
     * Descending duration: durations 3000 and 5000 compare as 1, placing the 5000 item first.
     */
    public final class DurationDescComparator implements java.util.Comparator {
        @Override
        public int compare(Object obj, Object obj2) {
            Long otherDuration = null;
            Long duration = obj != null ? ((MusicItem) obj).getDuration() : null;
            if (obj2 != null) {
                otherDuration = ((MusicItem) obj2).getDuration();
            }
            if (otherDuration == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (duration != null) {
                long first = otherDuration;
                long second = duration;
                int result = first < second ? -1 : first == second ? 0 : 1;
                return result;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    /**
     * Ascending size, with the same null rule: a null item or size throws instead of sorting.
     */
    public final class SizeAscComparator implements java.util.Comparator {
        @Override
        public int compare(Object obj, Object obj2) {
            Long otherSize = null;
            Long size = obj != null ? ((MusicItem) obj).getSize() : null;
            if (obj2 != null) {
                otherSize = ((MusicItem) obj2).getSize();
            }
            if (size == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (otherSize != null) {
                long first = size;
                long size2 = otherSize;
                int result = first < size2 ? -1 : first == size2 ? 0 : 1;
                return result;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    /**
     * Descending size: sizes 10 and 20 give 1, so the larger file comes first.
     */
    public final class SizeDescComparator implements java.util.Comparator {
        @Override
        public int compare(Object obj, Object obj2) {
            Long otherSize = null;
            Long size = obj != null ? ((MusicItem) obj).getSize() : null;
            if (obj2 != null) {
                otherSize = ((MusicItem) obj2).getSize();
            }
            if (otherSize == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (size != null) {
                long first = otherSize;
                long second = size;
                int result = first < second ? -1 : first == second ? 0 : 1;
                return result;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    /**
     * Null items or artists are replaced by "unknown" and then compared case-sensitively. So "Zed"
     * sorts before "abba", because 'Z' precedes 'a' in UTF-16.
     */
    public final class ArtistAscComparator implements java.util.Comparator {
        @Override
        public int compare(Object obj, Object obj2) {
            String str = null;
            String artist = obj != null ? ((MusicItem) obj).getArtist() : null;
            if (obj2 != null) {
                str = ((MusicItem) obj2).getArtist();
            }
            if (artist == null) {
                artist = "unknown";
            }
            if (str == null) {
                str = "unknown";
            }
            // A missing artist sorts by the literal word "unknown", landing after "abba" but
            // before "vera".
            return artist.compareTo(str);
        }
    }

    /**
     * Uses the same "unknown" substitution with the operands swapped, giving reverse alphabetical
     * order.
     */
    public final class ArtistDescComparator implements java.util.Comparator {
        @Override
        public int compare(Object obj, Object obj2) {
            String str = null;
            String artist = obj != null ? ((MusicItem) obj).getArtist() : null;
            if (obj2 != null) {
                str = ((MusicItem) obj2).getArtist();
            }
            if (str == null) {
                str = "unknown";
            }
            if (artist == null) {
                artist = "unknown";
            }
            return str.compareTo(artist);
        }
    }
}
