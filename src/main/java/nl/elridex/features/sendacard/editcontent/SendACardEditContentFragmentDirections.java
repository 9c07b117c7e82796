/*
 * Describes the navigation step out of the edit-content screen. actionSendACardNext wraps a
 * required title in an ActionSendACardNext, which Navigation reads through getActionId and
 * getArguments. The title lives in a HashMap and is copied into a fresh Bundle under the key
 * "title" on each getArguments call. The title and the action id drive equals, hashCode and
 * toString, so two actions with the same title compare equal.
 */
package nl.elridex.features.sendacard.editcontent;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import nl.tpp.mobile.android.features.R;

public class SendACardEditContentFragmentDirections {
  @NonNull
  public static ActionSendACardNext actionSendACardNext(@NonNull String title) {
    return new ActionSendACardNext(title);
  }

  public static class ActionSendACardNext implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionSendACardNext(@NonNull String title) {
      // The @NonNull annotation is not enforced at runtime, so a null title is rejected here with
      // IllegalArgumentException before it reaches the map.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Skipped if the key was removed from the public, mutable map.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        result.putString("title", title);
      }
      return result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_sendACard_next;
    }

    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || ActionSendACardNext.class != object.getClass()) {
          return false;
      }
      ActionSendACardNext that = (ActionSendACardNext) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual 31-multiplier hash: with a null title the result is 31 * (31 * 1 + 0) +
      // actionId, which is 961 + actionId.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSendACardNext(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + "}";
    }
  }
}
