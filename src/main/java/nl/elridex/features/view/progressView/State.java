/*
 * Describes what a progress view shows: title, message, button text, a click listener and a
 * preview image state. Success, Failure and Pending tag the outcome, and asPending picks out the
 * pending case without a cast.
 */
package nl.elridex.features.view.progressView;

import android.view.View;

import nl.elridex.features.utils.PreviewImageState;

public class State {
    public final String title;
    public final String message;
    public final String buttonMessage;
    public final PreviewImageState imageState;
    /**
     * The only non-final field, so the listener can be swapped after the state is built.
     */
    public View.OnClickListener buttonClickListener;

    public State(String title, String message, String buttonMessage, View.OnClickListener buttonClickListener, PreviewImageState imageState) {
        this.title = title;
        this.buttonMessage = buttonMessage;
        this.buttonClickListener = buttonClickListener;
        this.imageState = imageState;
        this.message = message;
    }


    public static class Success extends State {

        /**
         * Takes imageState before the listener, the reverse of the base constructor's order.
         */
        public Success(String title, String message, String buttonMessage, PreviewImageState imageState, View.OnClickListener buttonClickListener) {
            super(title, message, buttonMessage, buttonClickListener, imageState);
        }
    }

    public static class Failure extends State {

        /**
         * Failure, like Pending, always has a null message and an Empty preview image.
         */
        public Failure(String title, String buttonMessage, View.OnClickListener buttonClickListener) {
            super(title, null, buttonMessage, buttonClickListener, PreviewImageState.Empty);
        }

    }

    public static class Pending extends State {
        public Pending(String title, String buttonMessage, View.OnClickListener buttonClickListener) {
            super(title, null, buttonMessage, buttonClickListener, PreviewImageState.Empty);
        }

        /**
         * Title-only form, with null button text and listener.
         */
        public Pending(String title) {
            this(title, null, null);
        }

    }

    /**
     * Returns null for a plain State, Success or Failure.
     */
    public Pending asPending() {
        return this instanceof Pending ? (Pending) this : null;
    }
}
