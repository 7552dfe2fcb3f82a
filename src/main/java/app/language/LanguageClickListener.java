/*
 * Forwards a tap to the ResultListener with the Language captured when the row was bound; if the
 * listener is null, the tap does nothing.
 */
package app.language;

import android.view.View;

import app.listener.ResultListener;

public final class LanguageClickListener implements View.OnClickListener {

    public final ResultListener listener;

    @Override
    public final void onClick(View v) {

        ResultListener resultListener = listener;
        if (resultListener != null) {
            resultListener.onResult(language);
        }
    }


    public final Language language;

    public LanguageClickListener(ResultListener listener, Language language) {
        this.listener = listener;
        this.language = language;
    }
}
