/*
 * Converts between MusicItem lists and JSON text with Gson, creating a new Gson on each call.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.database;

import com.google.gson.Gson;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class Converters {
    public final List<MusicItem> jsonToList(String str) {
        // Gson parses into an array, which ArraysKt.asList then wraps as a list.
        MusicItem[] fromJson = new Gson().fromJson(str, MusicItem[].class);
        return ArraysKt.asList(fromJson);
    }

    public final String listToJson(List<MusicItem> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
