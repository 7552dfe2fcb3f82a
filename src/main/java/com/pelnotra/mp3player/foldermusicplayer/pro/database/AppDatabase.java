/*
 * Room database exposing one DAO, MusicDao, through a single lazily built process-wide instance.
 * getDataBase builds it once under a class lock and then returns the stored reference.
 * destroyDatabase only clears that reference, so the next getDataBase call builds a fresh
 * instance.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Volatile so a thread reading it outside the lock sees a fully built database, which the
     * double-checked locking in getDataBase relies on.
     */
    private static volatile AppDatabase INSTANCE = null;
    public static final String DATABASE_NAME = "Folder_DB_Manage_Pro";

    public abstract MusicDao musicDao();

    /**
     * Check Whether the database already exists and expose it using singleton.
     */

    public static final Companion Companion = new Companion(null);

    /**
     * Static form of Companion.getDataBase, for Kotlin callers.
     */
    public static AppDatabase getDataBase(Context context) {
        return Companion.getDataBase(context);
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AppDatabase getINSTANCE() {
            return INSTANCE;
        }

        public final void destroyDatabase() {
            INSTANCE = null;
        }


        public final void setINSTANCE(AppDatabase db) {
            INSTANCE = db;
        }

        /**
         * The unlocked check skips the lock once built; the second check inside the lock stops two
         * threads that both saw null from each building a database.
         */
        public final AppDatabase getDataBase(Context context) {
            if (getINSTANCE() == null) {
                synchronized (AppDatabase.class) {
                    if (getINSTANCE() == null) {
                        // Application context avoids holding an activity; main-thread queries let
                        // the non-LiveData DAO methods run on the UI thread, and a version
                        // mismatch without migration drops and recreates tables, losing rows.
                        setINSTANCE(Room.databaseBuilder(context.getApplicationContext(),
                                AppDatabase.class,
                                AppDatabase.DATABASE_NAME)
                                .allowMainThreadQueries()
                                .fallbackToDestructiveMigration().build());
                    }
                }
            }
            return getINSTANCE();
        }
    }
}
