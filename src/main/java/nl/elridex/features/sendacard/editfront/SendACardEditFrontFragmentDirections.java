/*
 * Describes the navigation step out of the edit-front screen. actionSendACardNext checks that the
 * title is present and stores it in a HashMap. getArguments copies the title into a new Bundle
 * under "title", and getActionId supplies the destination action. equals and hashCode combine the
 * title with the action id, so actions that carry equal titles are interchangeable.
 */
package nl.elridex.features.sendacard.editfront;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import nl.tpp.mobile.android.features.R;

public class SendACardEditFrontFragmentDirections {
  @NonNull
  public static ActionSendACardNext actionSendACardNext(@NonNull String title) {
    return new ActionSendACardNext(title);
  }

  public static class ActionSendACardNext implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionSendACardNext(@NonNull String title) {
      // The annotation alone does not stop a null at runtime, so this check throws
      // IllegalArgumentException instead of storing null.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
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
      // The action id is the same resource as in the edit-content directions, but equals also
      // requires this exact class. Actions built by the two screens therefore never compare equal.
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
      // A null title adds 0 here, giving a hash of 961 + actionId.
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
