/*
 * Holds a language name and its flag drawable as an immutable pair. Equality, hashing and the text
 * form are all built from both fields, so two instances with equal names and equal flags count as
 * the same entry.
 */
package app.language;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class Language {


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Language) {
                Language that = (Language) other;
                if (Intrinsics.areEqual(language, that.language) && Intrinsics.areEqual(flag, that.flag)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String language = this.language;
        // Combines the two field hashes as 31 * hash(language) + hash(flag), using 0 for a null
        // field; with both fields null the result is 0.
        int result = (language != null ? language.hashCode() : 0) * 31;
        Drawable flag = this.flag;
        return result + (flag != null ? flag.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append("Languages(language=").append(language).append(", flag=");
        append.append(flag).append(")");
        return append.toString();
    }

    public final String language;
    public final Drawable flag;

    public Language(String language, Drawable flag) {

        this.language = language;
        this.flag = flag;
    }
}
